// The app's merged delete statement, dbhelpers.SqlStatement, under the name that its callers use.
package adapters;

public final class StatementAdapter extends dbhelpers.SqlStatement {
    public StatementAdapter(Object dao, db.Database database, int kind) {
        super(dao, database, kind);
    }
}
