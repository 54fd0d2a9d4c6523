// Stand-in for SupportSQLiteStatement under another name.
package sqlite;

public interface Statement extends androidx.sqlite.db.SupportSQLiteStatement {
}
