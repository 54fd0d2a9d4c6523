// The app's merged delete statement, dbhelpers.SqlStatement, under the name that GameGroupDao uses, without its DAO.
package persistence;

public final class ScoreStatementFactory extends dbhelpers.SqlStatement {
    public ScoreStatementFactory(db.DatabaseHandle database, int kind) {
        super(null, database, kind);
    }
}
