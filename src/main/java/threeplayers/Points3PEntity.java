/*
 * Maps one three-player round row; the totals default to zero, while id and idGame stay null until
 * set.
 */
package threeplayers;

/** One row of table Points3PEntity: a round's running totals. The totals start at 0 for a game's first round. */
public class Points3PEntity {
    public Integer id;
    public Short idGame;
    public Short pointsGame = (short) 0;
    public Short pointsP1 = (short) 0;
    public Short pointsP2 = (short) 0;
    public Short pointsP3 = (short) 0;
}
