// Stand-in for SupportSQLiteStatement under another name (bindString with the value first).
package sqlite;

public interface SqlStatement extends androidx.sqlite.db.SupportSQLiteStatement {
    default void bindString(String value, int index) {
        bindString(index, value);
    }
}
