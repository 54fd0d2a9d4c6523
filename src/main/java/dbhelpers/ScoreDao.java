/*
 * Shared base of the win-count DAOs. A subclass names its table, reads one row and sets the four
 * public fields. find, insert, delete and update then pass those fields straight to Queries.
 */
package dbhelpers;

import android.database.Cursor;

/**
 * What the four win-count DAOs share. The adapters are wired by the database; the statement
 * deletes a game's row.
 */
public abstract class ScoreDao<E> {
    public Object db;
    public InsertAdapter insertAdapter;
    public Object updateAdapter;
    public Object statement;

    /** The win-count table. */
    protected abstract String table();

    protected abstract E readScore(Cursor cursor);

    protected final E find(Short idGame) {
        // Only the first matched row is returned, read through the subclass's readScore.
        return Queries.first(db, "select * from " + table() + " where idGame = ?", this::readScore, idGame);
    }

    public final long insert(E score) {
        return Queries.insert(db, insertAdapter, score);
    }

    public final int delete(short idGame) {
        return Queries.execute(db, statement, idGame);
    }

    public final int update(E score) {
        return Queries.update(db, updateAdapter, score);
    }
}
