/*
 * Room shared statement whose SQL depends on kind: 0 updates status and date, 1 also sets
 * winnerPoints, and any other value deletes the row for idGame.
 */
package app.storage;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class Game2PUpdateQuery extends SharedSQLiteStatement {
    public final int kind;

    public Game2PUpdateQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "update Game2PEntity set statusGame = ?, dateGame = ? where idGame = ?";
            case 1:
                // Its placeholders bind in the order statusGame, winnerPoints, dateGame, idGame.
                return "update Game2PEntity set statusGame = ?, winnerPoints = ?, dateGame = ? where idGame = ?";
            default:
                return "delete from Game2PEntity where idGame = ?";
        }
    }
}
