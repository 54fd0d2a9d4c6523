/*
 * Keeps the game status codes as boxed Byte constants from 0 to 4, the same type as the nullable
 * statusGame of GameEntity.
 */
package app.game;

/** The status of a game, as stored in statusGame, and the status a new table starts the dialog with. */
public final class ResultType {
    public static final Byte PLAYING = 0;
    public static final Byte FINISHED = 1;
    /** Several totals past the limit, with one leader: the game may be extended. */
    public static final Byte EXTENDED = 2;
    /** Several totals past the limit, tied: the game must be extended. */
    public static final Byte EXTENDED_MANDATORY = 3;
    public static final Byte INSERT_TABLE = 4;

    /**
     * The private constructor keeps the class a holder of constants that is never instantiated.
     */
    private ResultType() {
    }
}
