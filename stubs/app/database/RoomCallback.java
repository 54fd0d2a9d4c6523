// Stand-in for Room's RoomDatabase.Callback under another name; its open hook does nothing, as Room's own does.
package app.database;

abstract class RoomCallback {
    static void onOpen(Object db) {
    }
}
