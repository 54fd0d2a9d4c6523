/*
 * Maps one team win-count row; setting only idGame gives the zeroed row a new table starts with.
 */
package scor2groups;

/** One row of table Scor2GroupsEntity: the win counts of a table's players. They start at 0. */
public class Scor2GroupsEntity {
    public Short idGame;
    public Short scorWe = (short) 0;
    public Short scorYouP = (short) 0;
}
