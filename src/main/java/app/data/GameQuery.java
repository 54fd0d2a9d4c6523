/*
 * Supplies Room with the SQL for one of three statements on Game4PEntity chosen by kind: 0 updates
 * status and date, 1 also sets winnerPoints, and any other value deletes the game. In each
 * statement idGame is the last placeholder.
 */
package app.data;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class GameQuery extends SharedSQLiteStatement {
    // Selects which statement this query runs.
    public final int kind;

    public GameQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                return "update Game4PEntity set statusGame = ?, dateGame = ? where idGame = ?";
            }
            case 1: {
                return "update Game4PEntity set statusGame = ?, winnerPoints = ?, dateGame = ? where idGame = ?";
            }
            default: {
                return "delete from Game4PEntity where idGame = ?";
            }
        }
    }
}
