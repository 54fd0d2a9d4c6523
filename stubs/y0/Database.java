// Stand-in for Room's RoomDatabase under another name: the members its callers use.
package y0;

public interface Database {
    void assertNotMainThread();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
