/*
 * Reads the two-player win counts; ScoreDao queries this table, and readScore maps idGame and the
 * two counts.
 */
package twoplayers;

import android.database.Cursor;

import dbhelpers.ScoreDao;
import scor2p.Scor2PEntity;

import static dbhelpers.Queries.getShort;

/** The win counts of table Scor2PEntity. */
public final class Scor2PDao extends ScoreDao<Scor2PEntity> {
    /**
     * Gives the game's win-count row through ScoreDao.find.
     */
    public Scor2PEntity getScore(short idGame) {
        return find(idGame);
    }

    @Override
    protected String table() {
        return "Scor2PEntity";
    }

    @Override
    protected Scor2PEntity readScore(Cursor cursor) {
        Scor2PEntity score = new Scor2PEntity();
        score.idGame = getShort(cursor, "idGame");
        score.scorMe = getShort(cursor, "scorMe");
        score.scorYouS = getShort(cursor, "scorYouS");
        return score;
    }
}
