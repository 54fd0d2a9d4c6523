/*
 * Mixes two uses over four public untyped slots. Kind 3 collects animator state tuples and hooks
 * one shared listener onto each animator. The remaining methods read, insert, update and delete
 * BoltManagerEntity rows through Room. No constructor here places a database in the slots those
 * methods cast, so callers must assign first, second, third and fourth before using them. Every
 * write asserts no suspending transaction is active and wraps its work in a transaction. The
 * single read releases its pooled query and closes its cursor in a finally block.
 */
package app.dao;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.database.Cursor;
import android.util.SparseArray;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.BoltManagerEntity;

import java.util.ArrayList;

/**
 * Field meaning depends on the constructor. Kind 3 keeps a list in first and a listener in fourth.
 * The database methods expect the database in first, the insert adapter in second, the update
 * adapter in third and the shared delete statement in fourth. Kind 4 and the no-argument
 * constructor leave every field null.
 */
public final class BoltManagerDao
{
	public Object first;
	public Object second;
	public Object third;
	public Object fourth;

    /**
     * Any kind other than 3 or 4 fills the slots with two ArrayMaps, a SparseArray and a
     * LongSparseArray.
     */
    public BoltManagerDao(int kind)
	{
		if (kind != 3) {
			if (kind != 4) {
				first = new androidx.collection.ArrayMap();
				second = new SparseArray<>();
				third = new androidx.collection.LongSparseArray();
				fourth = new androidx.collection.ArrayMap();
				return;
			}
			return;
		}
		first = new ArrayList<>();
		second = null;
		third = null;
		fourth = new k.d_2(5, this);
	}

    /**
     * Registers the listener in fourth on the animator before storing the pair, so this needs a
     * kind 3 instance; the same listener object is shared by every animator added.
     */
    public final void addState(int[] specs, ValueAnimator animator) {
        d7.d_2 tuple = new d7.d_2(specs, animator);
        animator.addListener((Animator.AnimatorListener) fourth);
        ((ArrayList) first).add(tuple);
    }

    /**
     * The transaction is marked successful only if executeUpdateDelete returns, while
     * endTransaction and the release of the statement back to fourth always run.
     */
    public final void deleteBoltManager(String path, Short idGame) {
        ((RoomDatabase) first).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) fourth).acquire();
        // path is bound without a null check, unlike idGame.
        statement.bindString(1, path);
        if (idGame == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, idGame.shortValue());
        }
        ((RoomDatabase) first).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) first).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) first).endTransaction();
            ((SharedSQLiteStatement) fourth).release(statement);
        }
    }

    /**
     * Only the first matching row is mapped, and no row gives null. A null argument matches
     * nothing, because = NULL is never true in SQL.
     */
    public final BoltManagerEntity getBoltManager(String path, Short idGame, Integer idPerson) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from BoltManagerEntity where path = ? and idGame = ? and idPerson = ?", 3);
        if (path == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, path);
        }
        if (idGame == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, idGame.shortValue());
        }
        if (idPerson == null) {
            query.bindNull(3);
        } else {
            query.bindLong(3, idPerson.intValue());
        }
        ((RoomDatabase) first).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) first, query, false, null);
        BoltManagerEntity entity;
        try {
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int idPersonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idPerson");
            int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
            int isMinus10Index = CursorUtil.getColumnIndexOrThrow(cursor, "isMinus10");
            entity = null;
            if (cursor.moveToFirst()) {
                String rowPath = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                entity = new BoltManagerEntity(rowPath);
                entity.idPerson = cursor.isNull(idPersonIndex) ? null : Integer.valueOf(cursor.getInt(idPersonIndex));
                entity.idGame = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                Integer isMinus10Value;
                if (cursor.isNull(isMinus10Index)) {
                    isMinus10Value = null;
                } else {
                    isMinus10Value = cursor.getInt(isMinus10Index);
                }
                // The stored integer becomes a Boolean: 0 gives false, any other value such as 2
                // gives true, and NULL stays null.
                entity.minus10 = isMinus10Value != null ? Boolean.valueOf(isMinus10Value.intValue() != 0) : null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return entity;
    }

    /**
     * The transaction is marked successful only after insert returns, and endTransaction runs even
     * if insert throws.
     */
    public final void insertBoltManager(BoltManagerEntity entity) {
        ((RoomDatabase) first).assertNotSuspendingTransaction();
        ((RoomDatabase) first).beginTransaction();
        try {
            ((EntityInsertionAdapter) second).insert(entity);
            ((RoomDatabase) first).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) first).endTransaction();
        }
    }

    /**
     * Despite the name, this hands the entity to handle on the EntityDeletionOrUpdateAdapter in
     * third, which runs that adapter's update or delete. The transaction is marked successful only
     * if handle returns.
     */
    public final void insertBoltManagerIgnore(BoltManagerEntity entity) {
        ((RoomDatabase) first).assertNotSuspendingTransaction();
        ((RoomDatabase) first).beginTransaction();
        try {
            ((EntityDeletionOrUpdateAdapter) third).handle(entity);
            ((RoomDatabase) first).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) first).endTransaction();
        }
    }

    public BoltManagerDao() {}
}
