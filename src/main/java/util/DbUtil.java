/*
 * Static helpers for the database and the screen, for callers that hold only a context or an
 * untyped database.
 */
package util;

import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import persistence.DatabaseBuilder;

/** Helpers around the database: its builder, queries and migration. */
public final class DbUtil {
    private DbUtil() {
    }

    public static DatabaseBuilder createBuilder(Context context, Class<? extends RoomDatabase> type, String name) {
        return new DatabaseBuilder(Room.databaseBuilder(context, type, name));
    }

    /** Runs the query on the database, whichever of its names the caller holds. */
    public static Cursor query(Object database, SupportSQLiteQuery query) {
        // The database must be a RoomDatabase. With no copy and no cancellation signal, the live
        // cursor comes back, and the caller must close it.
        return DBUtil.query((RoomDatabase) database, query, false, null);
    }

    /** Whether the screen is large or larger. */
    public static boolean isTablet(Context context) {
        // The mask keeps only the size bits. The size constants rise from small through normal and
        // large to xlarge, so the test holds for large and xlarge and fails for an undefined size
        // of zero.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
