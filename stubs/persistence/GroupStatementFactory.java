// Stand-in name for the app's merged delete statement, dbhelpers.SqlStatement.
package persistence;

public final class GroupStatementFactory extends dbhelpers.SqlStatement {
    public GroupStatementFactory(Object dao, db.DatabaseHandle database, int kind) {
        super(dao, database, kind);
    }
}
