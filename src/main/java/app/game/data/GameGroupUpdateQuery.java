/*
 * Supplies one of three fixed SQL statements on Game2GroupsEntity to Room's shared-statement
 * reuse, picked by the kind given at construction.
 */
package app.game.data;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class GameGroupUpdateQuery extends SharedSQLiteStatement {
    // Selects which of the statements below this query produces.
    public final int queryKind;

    public GameGroupUpdateQuery(RoomDatabase databaseHandle, int i) {
        super(databaseHandle);
        this.queryKind = i;
    }

    @Override
    public final String createQuery() {
        // Kind 0 updates status, winner points and date, kind 1 updates status and date, and any
        // other value deletes the game row.
        switch (this.queryKind) {
            case 0:
                return "update Game2GroupsEntity set statusGame = ?, winnerPoints = ?, dateGame = ? where idGame = ?";
            case 1:
                return "update Game2GroupsEntity set statusGame = ?, dateGame = ? where idGame = ?";
            default:
                return "delete from Game2GroupsEntity  where idGame = ?";
        }
    }
}
