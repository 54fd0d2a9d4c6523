package entity;

/** One row of table WinnerPointsEntity: a winning-points preset. */
public class GameType {
    /** puntiVincenti */
    public Short value;
}
