/*
 * Reads the three-player win counts; ScoreDao queries this table, and readScore maps each row's
 * idGame and three counts.
 */
package threeplayers;

import android.database.Cursor;

import dbhelpers.ScoreDao;
import scor3p.Scor3PEntity;

import static dbhelpers.Queries.getShort;

/** The win counts of table Scor3PEntity. */
public final class Scor3PDao extends ScoreDao<Scor3PEntity> {
    /**
     * Gives the game's win-count row through ScoreDao.find.
     */
    public Scor3PEntity findRoundPoints(short idGame) {
        return find(idGame);
    }

    @Override
    protected String table() {
        return "Scor3PEntity";
    }

    @Override
    protected Scor3PEntity readScore(Cursor cursor) {
        Scor3PEntity score = new Scor3PEntity();
        score.idGame = getShort(cursor, "idGame");
        score.scorP1 = getShort(cursor, "scorP1");
        score.scorP2 = getShort(cursor, "scorP2");
        score.scorP3 = getShort(cursor, "scorP3");
        return score;
    }
}
