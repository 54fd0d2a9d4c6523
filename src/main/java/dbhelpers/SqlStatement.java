/*
 * Holds every delete statement of the score, bolt and work tables in one Room
 * SharedSQLiteStatement subclass. The kind fixed at construction picks the SQL that createQuery
 * returns. Room compiles that SQL and reuses it, and callers bind values in the order of its
 * placeholders.
 */
package dbhelpers;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * One delete statement for every table; kind selects it. Kinds 1 to 3 delete by path and idGame,
 * 0 by WorkManager's work_spec_id, the others by idGame.
 */
public class SqlStatement extends SharedSQLiteStatement {
    public final int kind;
    public final Object dao;

    /**
     * The database must be a RoomDatabase, or the cast throws ClassCastException; dao is only
     * held.
     */
    public SqlStatement(Object dao, Object database, int kind) {
        super((RoomDatabase) database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // For kinds 1 to 3, path binds to the first placeholder and idGame to the second, while
        // kind 4, for example, takes only idGame. A kind outside 0 to 11 throws when the query is
        // built.
        switch (kind) {
            case 0: return "DELETE FROM SystemIdInfo WHERE work_spec_id = ?";
            case 1: return "DELETE FROM BoltEntity WHERE path = ? AND idGame = ?";
            case 2: return "DELETE FROM BoltManagerEntity WHERE path = ? AND idGame = ?";
            case 3: return "DELETE FROM ExtendedGameEntity WHERE path = ? AND idGame = ?";
            case 4: return "DELETE FROM Points4PEntity WHERE idGame = ?";
            case 5: return "DELETE FROM Points2GroupsEntity WHERE idGame = ?";
            case 6: return "DELETE FROM Points2PEntity WHERE idGame = ?";
            case 7: return "DELETE FROM Scor2PEntity WHERE idGame = ?";
            case 8: return "DELETE FROM Points3PEntity WHERE idGame = ?";
            case 9: return "DELETE FROM Scor3PEntity WHERE idGame = ?";
            case 10: return "DELETE FROM Scor4PEntity WHERE idGame = ?";
            case 11: return "DELETE FROM Scor2GroupsEntity WHERE idGame = ?";
            default: throw new IllegalArgumentException("No statement of kind " + kind);
        }
    }
}
