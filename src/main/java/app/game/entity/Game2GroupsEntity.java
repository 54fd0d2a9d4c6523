/*
 * Adds the two team names to the common game columns.
 */
package app.game.entity;

/** One row of table Game2GroupsEntity: a saved game of this type. */
public class Game2GroupsEntity extends GameEntity {
    public String name1;
    public String name2;
}
