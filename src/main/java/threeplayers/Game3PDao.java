/*
 * Reads three-player games through GameDao, supplying the table name and a reader that adds the
 * three name columns to the entity that readCommon returns.
 */
package threeplayers;

import android.database.Cursor;

import app.game.entity.Game3PEntity;
import dbhelpers.GameDao;

import static dbhelpers.Queries.getString;

/** The games of table Game3PEntity. */
public final class Game3PDao extends GameDao<Game3PEntity> {
    @Override
    protected String table() {
        return "Game3PEntity";
    }

    @Override
    protected Game3PEntity readGame(Cursor cursor) {
        Game3PEntity game = readCommon(cursor, new Game3PEntity());
        game.name1 = getString(cursor, "name1");
        game.name2 = getString(cursor, "name2");
        game.name3 = getString(cursor, "name3");
        return game;
    }
}
