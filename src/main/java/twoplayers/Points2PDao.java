/*
 * Wires the two-player round table's database, insert adapter and delete statement once, at
 * construction, into final fields.
 */
package twoplayers;

import dbhelpers.InsertAdapter;
import dbhelpers.SqlStatement;

/** The rounds of table Points2PEntity: the database, the row insertion and the delete of a game's rounds. */
public final class Points2PDao {
    public final Object database;
    public final InsertAdapter insertionAdapter;
    public final SqlStatement statement;

    public Points2PDao(Object database) {
        this.database = database;
        insertionAdapter = new InsertAdapter(this, database, 15);
        // Kind 6 deletes this table's rows by idGame.
        statement = new SqlStatement(this, database, 6);
    }
}
