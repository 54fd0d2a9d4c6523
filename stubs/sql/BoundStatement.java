// Stand-in for SupportSQLiteStatement under another name.
package sql;

public interface BoundStatement extends androidx.sqlite.db.SupportSQLiteStatement {
}
