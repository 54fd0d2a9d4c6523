package winner;

import java.util.List;

/** The outcome of a round's totals against the winning points. */
public final class InfoWinner {
    /** PLAYING, FINISHED, EXTENDED or EXTENDED_MANDATORY. */
    public Byte resultType;
    /** The columns that reached the winning points, in column order. */
    public List<Integer> winners;
    /** The column with the best total; on a tie, the first of them. */
    public Integer winnerId;
    /** That best total. */
    public Short points;
}
