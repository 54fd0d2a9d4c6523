// Stand-in name for the app's merged delete statement, dbhelpers.SqlStatement, without its DAO.
package persistence;

public final class ScoreStatementFactory extends dbhelpers.SqlStatement {
    public ScoreStatementFactory(db.DatabaseHandle database, int kind) {
        super(null, database, kind);
    }
}
