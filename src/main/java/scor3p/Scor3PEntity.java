/*
 * Maps one three-player win-count row; setting only idGame gives the zeroed row a new table starts
 * with.
 */
package scor3p;

/** One row of table Scor3PEntity: the win counts of a table's players. They start at 0. */
public class Scor3PEntity {
    public Short idGame;
    public Short scorP1 = (short) 0;
    public Short scorP2 = (short) 0;
    public Short scorP3 = (short) 0;
}
