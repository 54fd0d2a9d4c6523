/*
 * Builds the Game3PEntity update and delete SQL for a Room shared statement, with the kind chosen
 * at construction.
 */
package threeplayers;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


/** Kind 0 updates status and date, kind 1 also winnerPoints, and any other kind deletes the game. */
public final class Game3PUpdateQuery extends SharedSQLiteStatement {
    public final int kind;

    public Game3PUpdateQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Placeholders bind in order: kind 0 takes status, date and id; kind 1 takes status,
        // winnerPoints, date and id; any other kind, negative ones too, takes only the id.
        switch (kind) {
            case 0:
                return "update Game3PEntity set statusGame = ?, dateGame = ? where idGame = ?";
            case 1:
                return "update Game3PEntity set statusGame = ?, winnerPoints = ?, dateGame = ? where idGame = ?";
            default:
                return "delete from Game3PEntity where idGame = ?";
        }
    }
}
