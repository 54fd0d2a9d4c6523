package app.game.data;

import android.database.Cursor;

import app.dao.ScoreUpdateAdapter;

import sqlite.SqlStatement;

import descriptor.ClassDescriptor;
import descriptor.ClassRequest;
import descriptor.ModuleDescriptor;
import descriptor.ModuleLambda;

import java.util.List;

import query.DbUtil;

import storage.CacheInvoker;
import storage.ClassResolver;
import storage.StorageManager;
import storage.StorageManagerImpl;

import persistence.GameGroupEntity;
import persistence.GroupInsertAdapter;
import persistence.GroupStatementFactory;
import persistence.ScoreStatementFactory;

import kotlin.jvm.internal.Intrinsics;

import score.ScoreGroup;

import v4.CursorUtil;

import db.DatabaseHandle;
import db.EntityInsertionAdapter;
import db.RoomSqlQuery;
import db.SharedQuery;

import naming.ClassId;

// The fields are shared between the storage-backed and the database-backed uses of this class.
public final class GameGroupDao {
    /**
     * Storage-backed instances hold the manager, the module and two memoized functions.
     * Database-backed ones hold a DatabaseHandle and three statement objects.
     */
    public Object updateStatement;
    public Object deleteStatement;
    public Object database;
    public Object insertStatement;

    /**
     * updateStatement, which findClass uses, is built from ModuleLambda kind 0, and
     * deleteStatement from kind 1. Both lambdas receive this instance.
     */
    public GameGroupDao(StorageManager storageManager, ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(module, "module");
        this.database = storageManager;
        this.insertStatement = module;
        ModuleLambda classLambda = new ModuleLambda(this, 1);
        deleteStatement = ((StorageManagerImpl) storageManager).createMemoizedFunction(classLambda);
        StorageManager manager = (StorageManager) this.database;
        ModuleLambda packageLambda = new ModuleLambda(this, 0);
        updateStatement = ((StorageManagerImpl) manager).createMemoizedFunction(packageLambda);
    }

    /**
     * Kind 2 uses GroupInsertAdapter kind 4 and two ScoreStatementFactory objects. Every other
     * kind uses GroupInsertAdapter kind 13, ScoreUpdateAdapter and GroupStatementFactory.
     */
    public GameGroupDao(DatabaseHandle databaseHandle, int i) {
        if (i != 2) {
            this.database = databaseHandle;
            this.insertStatement = new GroupInsertAdapter(this, databaseHandle, 13);
            this.deleteStatement = new ScoreUpdateAdapter(this, databaseHandle, 1);
            this.updateStatement = new GroupStatementFactory(this, databaseHandle, 5);
            return;
        }
        this.database = databaseHandle;
        this.insertStatement = new GroupInsertAdapter(this, databaseHandle, 4);
        this.updateStatement = new ScoreStatementFactory(databaseHandle, 0);
        this.deleteStatement = new ScoreStatementFactory(databaseHandle, 1);
    }

    /**
     * deleteStatement runs with no bound arguments. endTransaction in the finally rolls back
     * unless setTransactionSuccessful ran, and the statement is released either way.
     */
    public final void deleteAll() {
        ((DatabaseHandle) database).assertNotMainThread();
        SqlStatement statement = ((SharedQuery) deleteStatement).acquire();
        ((DatabaseHandle) database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((DatabaseHandle) database).setTransactionSuccessful();
        } finally {
            ((DatabaseHandle) database).endTransaction();
            ((SharedQuery) deleteStatement).release(statement);
        }
    }

    public final void deleteByGame(String idGame) {
        ((DatabaseHandle) database).assertNotMainThread();
        SqlStatement statement = ((SharedQuery) updateStatement).acquire();
        // A null idGame is bound as SQL NULL rather than rejected.
        if (idGame == null) {
            statement.bindNull(1);
        } else {
            // bindString takes the value first and the index second, the reverse of bindLong and
            // bindNull.
            statement.bindString(idGame, 1);
        }
        ((DatabaseHandle) database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((DatabaseHandle) database).setTransactionSuccessful();
        } finally {
            ((DatabaseHandle) database).endTransaction();
            ((SharedQuery) updateStatement).release(statement);
        }
    }

    /**
     * This works only on a storage-backed instance, where updateStatement holds the function built
     * from ModuleLambda kind 0.
     */
    public final ClassDescriptor findClass(ClassId classId, List typeParametersCount) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        ClassResolver resolver = (ClassResolver) updateStatement;
        ClassRequest request = new ClassRequest(classId, typeParametersCount);
        return (ClassDescriptor) ((CacheInvoker) resolver).invoke(request);
    }

    public final ScoreGroup findScore(Short idGame) {
        RoomSqlQuery roomQuery = RoomSqlQuery.acquire("select *  from Scor2GroupsEntity where idGame = ?", 1);
        // With "idGame = ?", a bound NULL never matches in SQL, so a null idGame always yields
        // null.
        if (idGame == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindLong(1, idGame.shortValue());
        }
        ((DatabaseHandle) database).assertNotMainThread();
        Cursor cursor = DbUtil.query((DatabaseHandle) database, roomQuery);
        ScoreGroup score;
        try {
            // A missing column throws here; the cursor and query are still released in the
            // finally.
            int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
            int scoreWeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scorWe");
            int scoreYouIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scorYouP");
            // Only the first row is read. No rows gives null, and NULL columns map to null fields.
            boolean moveToFirst = cursor.moveToFirst();
            score = null;
            if (moveToFirst) {
                score = new ScoreGroup();
                score.idGame = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                score.scorWe = cursor.isNull(scoreWeIndex) ? null : Short.valueOf(cursor.getShort(scoreWeIndex));
                score.scorYouP = !cursor.isNull(scoreYouIndex) ? Short.valueOf(cursor.getShort(scoreYouIndex)) : null;
            }
        } finally {
            cursor.close();
            roomQuery.release();
        }
        return score;
    }

    /**
     * The insert runs in its own transaction and rolls back if the adapter throws.
     */
    public final void insertGroup(GameGroupEntity entity) {
        ((DatabaseHandle) database).assertNotMainThread();
        ((DatabaseHandle) database).beginTransaction();
        try {
            ((EntityInsertionAdapter) insertStatement).insert(entity);
            ((DatabaseHandle) database).setTransactionSuccessful();
        } finally {
            ((DatabaseHandle) database).endTransaction();
        }
    }

    public GameGroupDao() {
    }
}
