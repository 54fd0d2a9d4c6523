/*
 * Reads and updates four-player games through GameDao, which supplies the shared queries; this
 * class gives the table name and reads the four name columns onto the entity that readCommon
 * returns.
 */
package fourplayers;

import android.database.Cursor;

import app.game.entity.Game4PEntity;
import dbhelpers.GameDao;

import static dbhelpers.Queries.getString;

/** The games of table Game4PEntity. */
public final class Game4PDao extends GameDao<Game4PEntity> {
    /**
     * Forwards its arguments unchanged to GameDao.updateStatus and returns that call's result.
     */
    public int updateGame(short idGame, byte statusGame, long dateGame) {
        return updateStatus(idGame, statusGame, dateGame);
    }

    @Override
    protected String table() {
        return "Game4PEntity";
    }

    @Override
    protected Game4PEntity readGame(Cursor cursor) {
        Game4PEntity game = readCommon(cursor, new Game4PEntity());
        game.name1 = getString(cursor, "name1");
        game.name2 = getString(cursor, "name2");
        game.name3 = getString(cursor, "name3");
        game.name4 = getString(cursor, "name4");
        return game;
    }
}
