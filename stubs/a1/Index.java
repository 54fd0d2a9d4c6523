// Stand-in for Room's TableInfo.Index under its obfuscated name; holds the real index.
package a1;

import androidx.room.util.TableInfo;

import java.util.List;

public final class Index {
    public final TableInfo.Index real;

    public Index(String name, boolean unique, List<String> columns, List<String> orders) {
        real = new TableInfo.Index(name, unique, columns, orders);
    }
}
