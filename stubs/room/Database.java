// Stand-in for Room's RoomDatabase under another name: the members its callers use.
package room;

public interface Database extends y0.Database {
    void assertNotSuspendingTransaction();
}
