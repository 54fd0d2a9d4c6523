// Stand-in name for the app's merged delete statement, dbhelpers.SqlStatement.
package adapters;

public final class StatementAdapter extends dbhelpers.SqlStatement {
    public StatementAdapter(Object dao, db.Database database, int kind) {
        super(dao, database, kind);
    }
}
