/*
 * Holds one bolt-manager row; path and idGame are the pair SqlStatement kind 2 deletes by, and
 * unset fields stay null.
 */
package entities;

/** One row of table BoltManagerEntity: whether a player's next bolts bring the -10. */
public class BoltManagerEntity {
    public String path;
    public Short idGame;
    /** The player's column id. */
    public Integer idPerson;
    /** isMinus10 */
    public Boolean minus10;

    public BoltManagerEntity(String path) {
        this.path = path;
    }
}
