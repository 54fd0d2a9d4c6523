/*
 * Holds one bolt row; path, set at construction, and gameId are the pair SqlStatement kind 1
 * deletes by. The other boxed fields stay null until set.
 */
package entities;

/** One row of table BoltEntity: a bolt given to a player in a round. */
public class BoltEntity {
    public String path;
    /** idRow: the id of the round's points row. */
    public Integer id;
    /** idGame */
    public Short gameId;
    /** idPersonBolt: the player's column id. */
    public Integer personId;
    /** nrBolt: the player's bolt count, 1 or 2. */
    public Byte nrBolt;

    public BoltEntity(String path) {
        this.path = path;
    }
}
