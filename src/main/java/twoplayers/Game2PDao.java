/*
 * Reads and updates two-player games through GameDao, which holds the shared queries; this class
 * adds the table name and the two name columns.
 */
package twoplayers;

import android.database.Cursor;

import app.game.entity.Game2PEntity;
import dbhelpers.GameDao;

import static dbhelpers.Queries.getString;

/** The games of table Game2PEntity. */
public final class Game2PDao extends GameDao<Game2PEntity> {
    /**
     * Forwards unchanged to GameDao.updateStatus and returns that call's result.
     */
    public int insertRow(short idGame, byte statusGame, long dateGame) {
        return updateStatus(idGame, statusGame, dateGame);
    }

    @Override
    protected String table() {
        return "Game2PEntity";
    }

    @Override
    protected Game2PEntity readGame(Cursor cursor) {
        Game2PEntity game = readCommon(cursor, new Game2PEntity());
        game.name1 = getString(cursor, "name1");
        game.name2 = getString(cursor, "name2");
        return game;
    }
}
