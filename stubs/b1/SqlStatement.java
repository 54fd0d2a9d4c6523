// Stand-in for SupportSQLiteStatement under another name (executeUpdate for executeUpdateDelete).
package b1;

public interface SqlStatement extends androidx.sqlite.db.SupportSQLiteStatement {
    int executeUpdate();
}
