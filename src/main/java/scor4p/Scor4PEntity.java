/*
 * Maps one four-player win-count row; with only idGame set it is the zeroed row that
 * InsertGameViewModel stores for a new table.
 */
package scor4p;

/** One row of table Scor4PEntity: the win counts of a table's players. They start at 0. */
public class Scor4PEntity {
    public Short idGame;
    public Short scorP1 = (short) 0;
    public Short scorP2 = (short) 0;
    public Short scorP3 = (short) 0;
    public Short scorP4 = (short) 0;
}
