/*
 * Maps one two-player win-count row; setting only idGame gives a new table's zeroed row.
 */
package scor2p;

/** One row of table Scor2PEntity: the win counts of a table's players. They start at 0. */
public class Scor2PEntity {
    public Short idGame;
    public Short scorMe = (short) 0;
    public Short scorYouS = (short) 0;
}
