/*
 * Adds four player names, which InsertAdapter binds in order name1 to name4.
 */
package app.game.entity;

/** One row of table Game4PEntity: a saved game of this type. */
public class Game4PEntity extends GameEntity {
    public String name1;
    public String name2;
    public String name3;
    public String name4;
}
