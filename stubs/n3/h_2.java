// Stand-in for Room's DBUtil under its obfuscated name (B = query).
package n3;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import y0.d0_2;
import y0.y_2;

public class h_2 {
    public static Cursor B(y_2 database, d0_2 query) {
        return DBUtil.query(database, query, false, null);
    }
}
