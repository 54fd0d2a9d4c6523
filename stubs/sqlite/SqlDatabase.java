// Stand-in for Room's RoomDatabase under another name: the members its callers use.
package sqlite;

public interface SqlDatabase extends y0.Database {
}
