package entity;

/** One row of table WinnerPointsEntity: a winning-points preset. */
public class WinnerPointsEntity {
    /** puntiVincenti */
    public Short value;
}
