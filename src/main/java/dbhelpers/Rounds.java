/*
 * Turns one game's stored rounds into score-table rows. ofGame picks the round table from the game
 * type and queries that game's rows in id order. It passes each cursor position to row, which
 * fills the matching points entity and hands it to TableValueMapper to get the column-id-to-text
 * map. The table array chooses the table and the switch in row chooses the columns read from it,
 * so the two must agree for every type.
 */
package dbhelpers;

import android.database.Cursor;

import app.game.GameType;
import app.tabledata.TableValueMapper;

import fourplayers.Points4PEntity;
import groups.Points2GroupsEntity;
import models.Points2PEntity;
import threeplayers.Points3PEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static dbhelpers.Queries.getInt;
import static dbhelpers.Queries.getShort;

/** Reads a game's rounds as the rows of its score table. */
public final class Rounds {
    /**
     * Indexed by GameType.ordinal(), so the order must match the cases of row: if the entry at a
     * type's ordinal names another table, row asks the cursor for columns that table lacks.
     */
    private static final String[] TABLES = {"Points2PEntity", "Points3PEntity", "Points4PEntity", "Points2GroupsEntity"};

    private Rounds() {
    }

    /** Every round of the game, oldest first, as column id to running total. */
    public static ArrayList<HashMap<Integer, String>> ofGame(Object database, GameType type, short idGame) {
        // The table name is joined into the SQL text because a bound parameter can't name a table;
        // idGame is bound to the single placeholder.
        List<HashMap<Integer, String>> rows = Queries.query(database,
                "select * from " + TABLES[type.ordinal()] + " where idGame = ? order by id", cursor -> row(type, cursor), idGame);
        return new ArrayList<>(rows);
    }

    /**
     * Reads only the id and the point columns; the entity's idGame stays unset.
     */
    private static HashMap<Integer, String> row(GameType type, Cursor cursor) {
        switch (type) {
            case GAME_PATH_2_INDIVIDUALS: {
                Points2PEntity round = new Points2PEntity();
                round.id = getInt(cursor, "id");
                round.pointsGame = getShort(cursor, "pointsGame");
                round.pointsMe = getShort(cursor, "pointsMe");
                round.pointsYouS = getShort(cursor, "pointsYouS");
                return TableValueMapper.person2Scores(round);
            }
            case GAME_PATH_3_INDIVIDUALS: {
                Points3PEntity round = new Points3PEntity();
                round.id = getInt(cursor, "id");
                round.pointsGame = getShort(cursor, "pointsGame");
                round.pointsP1 = getShort(cursor, "pointsP1");
                round.pointsP2 = getShort(cursor, "pointsP2");
                round.pointsP3 = getShort(cursor, "pointsP3");
                return TableValueMapper.person3Scores(round);
            }
            case GAME_PATH_4_INDIVIDUALS: {
                Points4PEntity round = new Points4PEntity();
                round.id = getInt(cursor, "id");
                round.pointsGame = getShort(cursor, "pointsGame");
                round.pointsP1 = getShort(cursor, "pointsP1");
                round.pointsP2 = getShort(cursor, "pointsP2");
                round.pointsP3 = getShort(cursor, "pointsP3");
                round.pointsP4 = getShort(cursor, "pointsP4");
                return TableValueMapper.person4Scores(round);
            }
            // Every type not named above, the groups type included, reads the two team columns.
            default: {
                Points2GroupsEntity round = new Points2GroupsEntity();
                round.id = getInt(cursor, "id");
                round.pointsGame = getShort(cursor, "pointsGame");
                round.pointsWe = getShort(cursor, "pointsWe");
                round.pointsYouP = getShort(cursor, "pointsYouP");
                return TableValueMapper.teamScores(round);
            }
        }
    }
}
