/*
 * Reads the team win counts; ScoreDao queries this table, and readScore maps idGame and the two
 * counts.
 */
package twogroups;

import android.database.Cursor;

import dbhelpers.ScoreDao;
import scor2groups.Scor2GroupsEntity;

import static dbhelpers.Queries.getShort;

/** The win counts of table Scor2GroupsEntity. */
public final class Scor2GroupsDao extends ScoreDao<Scor2GroupsEntity> {
    /**
     * Takes a boxed Short and passes it as is to ScoreDao.find.
     */
    public Scor2GroupsEntity findScore(Short idGame) {
        return find(idGame);
    }

    @Override
    protected String table() {
        return "Scor2GroupsEntity";
    }

    @Override
    protected Scor2GroupsEntity readScore(Cursor cursor) {
        Scor2GroupsEntity score = new Scor2GroupsEntity();
        score.idGame = getShort(cursor, "idGame");
        score.scorWe = getShort(cursor, "scorWe");
        score.scorYouP = getShort(cursor, "scorYouP");
        return score;
    }
}
