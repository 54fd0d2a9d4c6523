/*
 * Maps one two-player round row; the totals default to zero, while id and idGame stay null until
 * set.
 */
package models;

/** One row of table Points2PEntity: a round's running totals. The totals start at 0 for a game's first round. */
public class Points2PEntity {
    public Integer id;
    public Short idGame;
    public Short pointsMe = (short) 0;
    public Short pointsYouS = (short) 0;
    public Short pointsGame = (short) 0;
}
