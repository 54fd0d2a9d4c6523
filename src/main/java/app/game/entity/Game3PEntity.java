/*
 * Adds three player names, which InsertAdapter binds after winnerPoints.
 */
package app.game.entity;

/** One row of table Game3PEntity: a saved game of this type. */
public class Game3PEntity extends GameEntity {
    public String name1;
    public String name2;
    public String name3;
}
