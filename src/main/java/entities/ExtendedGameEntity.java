/*
 * Holds the extension row that InsertGameViewModel reads and deletes; path and gameId are the pair
 * SqlStatement kind 3 deletes by.
 */
package entities;

/** One row of table ExtendedGameEntity: the best player of a game past its winning points. */
public class ExtendedGameEntity {
    public String path;
    /** idGame */
    public Short gameId;
    /** idWinner: the column id of the best player. */
    public Integer winnerId;
    /** maxPoints: the best total. */
    public Short points;

    public ExtendedGameEntity(String path) {
        this.path = path;
    }
}
