// Stand-in for the parts of Room's RoomDatabase that the schema delegate reaches from outside its subclasses: the open database, the builder's callbacks and the invalidation tracker's start, which Room keeps protected.
package db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public abstract class DatabaseHandle extends RoomDatabase {
    /** Takes the database that the open helper has opened. */
    public final void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    /** The callbacks given to the builder; null when there are none. */
    public final List getCallbacks() {
        return mCallbacks;
    }

    @Override
    public final void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }
}
