// Stand-in for Room's RoomDatabase under another name: the members its callers use.
package roomdb;

public interface RoomDatabase extends room.Database {
}
