/*
 * Reads and updates team games through GameDao. It gives the table name, reads the two name
 * columns, and chooses which of GameDao's two statements serves each kind of update.
 */
package twogroups;

import android.database.Cursor;

import app.game.entity.Game2GroupsEntity;
import dbhelpers.GameDao;

import static dbhelpers.Queries.getString;

/** The games of table Game2GroupsEntity. */
public final class Game2GroupsDao extends GameDao<Game2GroupsEntity> {
    /**
     * Forwards unchanged to GameDao.updateStatus and returns that call's result.
     */
    public int insertGame(short idGame, byte statusGame, long dateGame) {
        return updateStatus(idGame, statusGame, dateGame);
    }

    @Override
    protected String table() {
        return "Game2GroupsEntity";
    }

    @Override
    protected Game2GroupsEntity readGame(Cursor cursor) {
        Game2GroupsEntity game = readCommon(cursor, new Game2GroupsEntity());
        game.name1 = getString(cursor, "name1");
        game.name2 = getString(cursor, "name2");
        return game;
    }

    // GameGroupUpdateQuery numbers its two updates the other way round.
    @Override
    protected Object statusStatement() {
        return secondStatement;
    }

    @Override
    protected Object winnerPointsStatement() {
        return firstStatement;
    }
}
