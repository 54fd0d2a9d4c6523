// Stand-in name for Room's DBUtil: the app's util.DbUtil.
package query;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class DbUtil {
    private DbUtil() {
    }

    public static Cursor query(Object database, SupportSQLiteQuery query) {
        return util.DbUtil.query(database, query);
    }
}
