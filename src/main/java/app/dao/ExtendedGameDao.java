/*
 * Runs Room reads, inserts and deletes for two tables, ExtendedGameEntity and SystemIdInfo,
 * through one database, one insert adapter and one shared delete statement fixed at construction.
 * Both tables' methods use the same adapter and statement, whose ids come from the constructor's
 * kind. An instance therefore serves only the methods that match what it was built with. Writes
 * run inside a transaction that is committed only when the statement or insert returns. Reads
 * close the cursor and release the pooled query in a finally block.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.ExtendedGameEntity;

import dbhelpers.InsertAdapter;
import dbhelpers.SqlStatement;

public final class ExtendedGameDao {

    /**
     * Fields are final and set in the constructor, so the pairing of adapter and statement cannot
     * change later.
     */
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final SqlStatement deleteStatement;

    /**
     * Kind 1 builds the adapter and statement with ids 2 and 0, and every other kind uses 9 and 3.
     * The database is stored the same way in both branches.
     */
    public ExtendedGameDao(RoomDatabase database, int kind) {
        if (kind != 1) {
            this.database = database;
            insertAdapter = new InsertAdapter(this, database, 9);
            deleteStatement = new SqlStatement(this, database, 3);
            return;
        }
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 2);
        deleteStatement = new SqlStatement(this, database, 0);
    }

    /**
     * The shared statement must have two placeholders, as positions 1 and 2 are both bound.
     * endTransaction and release run in that order even if the delete throws.
     */
    public final void deleteExtendedGame(String path, short idGame) {
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementSource = this.deleteStatement;
        SupportSQLiteStatement statement = statementSource.acquire();
        statement.bindString(1, path);
        statement.bindLong(2, idGame);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statementSource.release(statement);
        }
    }

    /**
     * idGame is a primitive, so it is always bound as a number, while a null path matches no row.
     * Returns null when nothing matches, mapping only the first row.
     */
    public final ExtendedGameEntity selectExtendedGame(String path, short idGame) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from ExtendedGameEntity where path = ? and idGame = ?", 2);
        if (path == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, path);
        }
        query.bindLong(2, idGame);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ExtendedGameEntity entity;
        try {
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
            int idWinnerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idWinner");
            int maxPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxPoints");
            entity = null;
            if (cursor.moveToFirst()) {
                String rowPath = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                entity = new ExtendedGameEntity(rowPath);
                entity.gameId = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                entity.winnerId = cursor.isNull(idWinnerIndex) ? null : Integer.valueOf(cursor.getInt(idWinnerIndex));
                entity.points = cursor.isNull(maxPointsIndex) ? null : Short.valueOf(cursor.getShort(maxPointsIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return entity;
    }

    /**
     * Unlike selectExtendedGame, columns are read without isNull checks, and the result is null
     * when no row matches.
     */
    public final r1.e_2 selectSystemIdInfo(String workSpecId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?",
                1);
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        r1.e_2 systemIdInfo;
        try {
            int workSpecIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id");
            int systemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "system_id");
            if (cursor.moveToFirst()) {
                String rowWorkSpecId = cursor.getString(workSpecIdIndex);
                int systemId = cursor.getInt(systemIdIndex);
                systemIdInfo = new r1.e_2(rowWorkSpecId, systemId);
            } else {
                systemIdInfo = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return systemIdInfo;
    }

    /**
     * Inserts through the same adapter that insertBoltWinner uses, so the row type must match the
     * adapter id chosen by the constructor.
     */
    public final void insertSystemIdInfo(r1.e_2 systemIdInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(systemIdInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * If insert throws, the transaction ends without being marked successful, so the insert is
     * rolled back.
     */
    public final void insertBoltWinner(ExtendedGameEntity boltWinnerEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(boltWinnerEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * This binds only position 1. A null workSpecId binds SQL NULL, and the transaction is marked
     * successful only if executeUpdateDelete returns.
     */
    public final void deleteSystemIdInfo(String workSpecId) {
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementSource = this.deleteStatement;
        SupportSQLiteStatement statement = statementSource.acquire();
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statementSource.release(statement);
        }
    }
}
