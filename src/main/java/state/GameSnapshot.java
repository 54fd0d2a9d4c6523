/*
 * Carries a saved game's values to the points screen in one holder with final fields. The scores
 * map is stored as passed, not copied, so later changes to it show through.
 */
package state;

import java.util.Map;

/** A saved game as the points screen shows it; scores holds the column names by column id. */
public final class GameSnapshot {
    public final short idGame;
    public final short winningPoints;
    public final int boardColor;
    public final byte statusGame;
    public final Map<Integer, String> scores;

    public GameSnapshot(short idGame, short winningPoints, int boardColor, byte statusGame, Map<Integer, String> scores) {
        this.idGame = idGame;
        this.winningPoints = winningPoints;
        this.boardColor = boardColor;
        this.statusGame = statusGame;
        this.scores = scores;
    }
}
