/*
 * Reads and writes the four-player win counts. The constructor wires ScoreDao's fields to this
 * database, and the inherited find, insert, update and delete then use them, with readScore
 * mapping each row.
 */
package fourplayers;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.dao.ScoreUpdateAdapter;

import dbhelpers.InsertAdapter;
import dbhelpers.ScoreDao;
import dbhelpers.SqlStatement;
import scor4p.Scor4PEntity;

import static dbhelpers.Queries.getShort;

/** The win counts of table Scor4PEntity. */
public final class Scor4PDao extends ScoreDao<Scor4PEntity> {
    public Scor4PDao(Object database, int kind) {
        db = database;
        // Wiring happens here, before any inherited call, since ScoreDao's methods pass these
        // fields straight to Queries.
        insertAdapter = new InsertAdapter(this, database, 13);
        updateAdapter = new ScoreUpdateAdapter(this, (RoomDatabase) database, 4);
        // Kind 10 is the statement that deletes Scor4PEntity rows by idGame, which ScoreDao.delete
        // binds.
        statement = new SqlStatement(this, database, 10);
    }

    public Scor4PEntity getScore(short idGame) {
        return find(idGame);
    }

    @Override
    protected String table() {
        return "Scor4PEntity";
    }

    @Override
    protected Scor4PEntity readScore(Cursor cursor) {
        Scor4PEntity score = new Scor4PEntity();
        score.idGame = getShort(cursor, "idGame");
        score.scorP1 = getShort(cursor, "scorP1");
        score.scorP2 = getShort(cursor, "scorP2");
        score.scorP3 = getShort(cursor, "scorP3");
        score.scorP4 = getShort(cursor, "scorP4");
        return score;
    }
}
