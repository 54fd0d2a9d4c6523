// Stand-in for Room's RoomDatabase under its obfuscated name; hands on to the real RoomDatabase.
package y0;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public abstract class y_2 extends RoomDatabase {
    /** The open database, as the open-helper delegate hands it over. */
    public SupportSQLiteDatabase a;
    /** The callbacks given to the builder; null when there are none. */
    public List f;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        f = mCallbacks;
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void k() {
        setTransactionSuccessful();
    }

    public final void i() {
        endTransaction();
    }

    /** Takes the opened database and starts the invalidation tracker on it. */
    public final void j(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
