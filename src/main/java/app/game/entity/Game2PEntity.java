/*
 * Adds the two player names to the common game columns.
 */
package app.game.entity;

/** One row of table Game2PEntity: a saved game of this type. */
public class Game2PEntity extends GameEntity {
    public String name1;
    public String name2;
}
