/*
 * Maps one team round row; the three totals default to zero, while id and idGame stay null until
 * set.
 */
package groups;

/** One row of table Points2GroupsEntity: a round's running totals. The totals start at 0 for a game's first round. */
public class Points2GroupsEntity {
    public Integer id;
    public Short idGame;
    public Short pointsWe = (short) 0;
    public Short pointsYouP = (short) 0;
    public Short pointsGame = (short) 0;
}
