/*
 * Boxed fields let every column hold null, as GameDao.readCommon reads them.
 */
package app.game.entity;

/** The columns that every game table has. */
public abstract class GameEntity {
    public Short idGame;
    public Long dateGame;
    public Integer color;
    public Byte statusGame;
    public Short winnerPoints;
}
