// Stand-in for Room's RoomDatabase under another name: the members its callers use.
package db;

public interface DatabaseHandle extends Database {
}
