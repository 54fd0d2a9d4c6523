// The app's merged delete statement, dbhelpers.SqlStatement, under the name that GameGroupDao uses.
package persistence;

public final class GroupStatementFactory extends dbhelpers.SqlStatement {
    public GroupStatementFactory(Object dao, db.DatabaseHandle database, int kind) {
        super(dao, database, kind);
    }
}
