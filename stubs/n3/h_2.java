// Stand-in for a merged obfuscated name: Room's DBUtil (B = query) and the ads SDK's rewarded-ad load callback.
package n3;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import y0.d0_2;
import y0.y_2;

public abstract class h_2 extends c9.a_2 {
    public static Cursor B(y_2 database, d0_2 query) {
        return DBUtil.query(database, query, false, null);
    }
}
