/*
 * Subclasses supply the table name, a row reader and the statements the database wires in. The
 * final methods run updates, inserts and reads through Queries, so every game type shares the same
 * transaction handling. Reads turn each row into an entity with readGame, which can use readCommon
 * for the shared columns.
 */
package dbhelpers;

import android.database.Cursor;

import app.game.entity.GameEntity;

import java.util.List;

import static dbhelpers.Queries.getInt;
import static dbhelpers.Queries.getLong;
import static dbhelpers.Queries.getShort;

/**
 * What the four game DAOs share. The statements are wired by the database: the first updates the
 * status and date, the second also the winning points, the third deletes the game.
 */
public abstract class GameDao<E extends GameEntity> {
    public Object db;
    public InsertAdapter insertAdapter;
    public Object firstStatement;
    public Object secondStatement;
    public Object thirdStatement;

    /** The game's table. */
    protected abstract String table();

    /** A game row with its names read from the cursor. */
    protected abstract E readGame(Cursor cursor);

    /**
     * Subclasses may override these two getters to pick other statements. deleteGame always uses
     * thirdStatement.
     */
    protected Object statusStatement() {
        return firstStatement;
    }

    protected Object winnerPointsStatement() {
        return secondStatement;
    }

    public final int updateStatus(short idGame, byte statusGame, long dateGame) {
        // Arguments bind in the order status, date, id, so the statement's placeholders must
        // follow that order. The result is the number of rows changed, 0 for an unknown id.
        return Queries.execute(db, statusStatement(), statusGame, dateGame, idGame);
    }

    public final int updateWinnerPoints(short idGame, byte statusGame, short winnerPoints, long dateGame) {
        // Here the order is status, winning points, date, id.
        return Queries.execute(db, winnerPointsStatement(), statusGame, winnerPoints, dateGame, idGame);
    }

    public final int deleteGame(short idGame) {
        return Queries.execute(db, thirdStatement, idGame);
    }

    public final long insert(E game) {
        return Queries.insert(db, insertAdapter, game);
    }

    /** Every game of this type, oldest first. */
    public final List<E> findAllTexts() {
        // table() is joined into the SQL as it is, so it must return the exact table name.
        return Queries.query(db, "select * from " + table() + " order by idGame", this::readGame);
    }

    public final E findGame(short idGame) {
        // Returns null when no row has that id.
        return Queries.first(db, "select * from " + table() + " where idGame = ?", this::readGame, idGame);
    }

    /** Reads the columns that every game table has into the game. */
    protected static <G extends GameEntity> G readCommon(Cursor cursor, G game) {
        game.idGame = getShort(cursor, "idGame");
        game.dateGame = getLong(cursor, "dateGame");
        game.color = getInt(cursor, "color");
        // The status is read as a Short and narrowed to a byte, and a NULL column stays null.
        Short status = getShort(cursor, "statusGame");
        game.statusGame = status == null ? null : status.byteValue();
        game.winnerPoints = getShort(cursor, "winnerPoints");
        return game;
    }
}
