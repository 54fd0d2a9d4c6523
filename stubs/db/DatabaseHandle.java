// Stand-in for Room's RoomDatabase under another name: the members its callers use.
package db;

public abstract class DatabaseHandle extends y0.y_2 implements Database {
}
