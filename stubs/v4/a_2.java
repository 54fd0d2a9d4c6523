// Stand-in for Room's CursorUtil under its obfuscated name (D = getColumnIndexOrThrow).
package v4;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a_2 {
    public static int D(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
