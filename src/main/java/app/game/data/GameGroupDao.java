/*
 * Serves two separate roles through four shared fields. Built from a StorageManager, it resolves
 * class descriptors through a memoized function that is keyed by ClassRequest and reached from
 * findClass. Built from a RoomDatabase, it runs the game-group deletes, the score lookup and the
 * group insert. Each of these uses the statement or adapter that the chosen constructor placed in
 * the matching field. Calling a method that belongs to the other role fails on its casts.
 */
package app.game.data;

import android.database.Cursor;

import app.dao.ScoreUpdateAdapter;


import descriptor.ClassDescriptor;
import descriptor.ClassRequest;
import descriptor.ModuleDescriptor;
import descriptor.ModuleLambda;

import java.util.List;


import storage.CacheInvoker;
import storage.ClassResolver;
import storage.StorageManager;
import storage.StorageManagerImpl;

import persistence.GameGroupEntity;

import kotlin.jvm.internal.Intrinsics;

import scor2groups.Scor2GroupsEntity;



import naming.ClassId;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import dbhelpers.InsertAdapter;
import dbhelpers.SqlStatement;
import util.DbUtil;

// The fields are shared between the storage-backed and the database-backed uses of this class.
public final class GameGroupDao {
    /**
     * Storage-backed instances hold the manager, the module and two memoized functions.
     * Database-backed ones hold a RoomDatabase and three statement objects.
     */
    public Object updateStatement;
    public Object deleteStatement;
    public Object database;
    public Object insertStatement;

    public GameGroupDao(StorageManager storageManager, ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(module, "module");
        // The memoized functions receive this object, so the manager and module must be stored
        // before the functions are created.
        this.database = storageManager;
        this.insertStatement = module;
        ModuleLambda classLambda = new ModuleLambda(this, 1);
        // ModuleLambda kind 1 backs deleteStatement, and kind 0 backs updateStatement, which
        // findClass uses.
        deleteStatement = ((StorageManagerImpl) storageManager).createMemoizedFunction(classLambda);
        StorageManager manager = (StorageManager) this.database;
        ModuleLambda packageLambda = new ModuleLambda(this, 0);
        updateStatement = ((StorageManagerImpl) manager).createMemoizedFunction(packageLambda);
    }

    /**
     * Kind 2 uses InsertAdapter kind 4 and two SqlStatement objects. Every other
     * kind uses InsertAdapter kind 13, ScoreUpdateAdapter and SqlStatement.
     */
    public GameGroupDao(RoomDatabase databaseHandle, int i) {
        if (i != 2) {
            this.database = databaseHandle;
            this.insertStatement = new InsertAdapter(this, databaseHandle, 13);
            this.deleteStatement = new ScoreUpdateAdapter(this, databaseHandle, 1);
            this.updateStatement = new SqlStatement(this, databaseHandle, 5);
            return;
        }
        // In both branches the statements share this same database, so their transactions run on
        // one connection manager.
        this.database = databaseHandle;
        this.insertStatement = new InsertAdapter(this, databaseHandle, 4);
        this.updateStatement = new SqlStatement(null, databaseHandle, 0);
        this.deleteStatement = new SqlStatement(null, databaseHandle, 1);
    }

    /**
     * Runs the statement held in deleteStatement with no bound arguments inside a transaction. If
     * execution throws, the transaction rolls back, and the statement is always released for
     * reuse.
     */
    public final void deleteAll() {
        ((RoomDatabase) database).assertNotMainThread();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) deleteStatement).acquire();
        ((RoomDatabase) database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) database).endTransaction();
            ((SharedSQLiteStatement) deleteStatement).release(statement);
        }
    }

    /**
     * Runs the statement held in updateStatement, not deleteStatement, with the id bound as its
     * only argument.
     */
    public final void deleteByGame(String idGame) {
        ((RoomDatabase) database).assertNotMainThread();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) updateStatement).acquire();
        // A null id is bound as SQL NULL rather than rejected.
        if (idGame == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, idGame);
        }
        ((RoomDatabase) database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) database).endTransaction();
            ((SharedSQLiteStatement) updateStatement).release(statement);
        }
    }

    /**
     * typeParametersCount is not checked, and the memoized function returns a cached descriptor
     * when the same request was resolved before.
     */
    public final ClassDescriptor findClass(ClassId classId, List typeParametersCount) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        ClassResolver resolver = (ClassResolver) updateStatement;
        ClassRequest request = new ClassRequest(classId, typeParametersCount);
        return (ClassDescriptor) ((CacheInvoker) resolver).invoke(request);
    }

    public final Scor2GroupsEntity findScore(Short idGame) {
        // The second argument declares one bind parameter for the single placeholder.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select *  from Scor2GroupsEntity where idGame = ?", 1);
        // With a null id the where clause compares against NULL, which matches no row, so the
        // method returns null.
        if (idGame == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindLong(1, idGame.shortValue());
        }
        ((RoomDatabase) database).assertNotMainThread();
        Cursor cursor = DbUtil.query((RoomDatabase) database, roomQuery);
        Scor2GroupsEntity score;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks any of
            // these columns.
            int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
            int scoreWeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scorWe");
            int scoreYouIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scorYouP");
            // Only the first matching row is read, and with no row the method returns null.
            boolean moveToFirst = cursor.moveToFirst();
            score = null;
            if (moveToFirst) {
                score = new Scor2GroupsEntity();
                // A NULL column stays null instead of becoming 0. A row (7, 12, NULL) yields
                // idGame 7, scorWe 12 and scorYouP null.
                score.idGame = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                score.scorWe = cursor.isNull(scoreWeIndex) ? null : Short.valueOf(cursor.getShort(scoreWeIndex));
                score.scorYouP = !cursor.isNull(scoreYouIndex) ? Short.valueOf(cursor.getShort(scoreYouIndex)) : null;
            }
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            roomQuery.release();
        }
        return score;
    }

    /**
     * The adapter handles binding and its own statement, so this method only wraps the insert in a
     * transaction that rolls back if it throws.
     */
    public final void insertGroup(GameGroupEntity entity) {
        ((RoomDatabase) database).assertNotMainThread();
        ((RoomDatabase) database).beginTransaction();
        try {
            ((EntityInsertionAdapter) insertStatement).insert(entity);
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) database).endTransaction();
        }
    }

    public GameGroupDao() {
    }
}
