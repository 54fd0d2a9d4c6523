// Stand-in for Room's TableInfo.Column under its obfuscated name (key position and origin first); holds the real column.
package a1;

import androidx.room.util.TableInfo;

public final class Column {
    public final TableInfo.Column real;

    public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        real = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
