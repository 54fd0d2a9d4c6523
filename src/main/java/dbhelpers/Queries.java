/*
 * Wraps Room's low-level calls. execute, insert and update each run one write in its own
 * transaction, which commits only when the write returns. query binds numeric arguments, passes
 * each cursor row to a reader function and always releases the query. The getters read a named
 * column and give null for SQL NULL instead of zero.
 */
package dbhelpers;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** The transaction and query steps that the DAOs written by hand share. */
public final class Queries {
    private Queries() {
    }

    /** Runs a shared update or delete statement with the given arguments; returns the rows changed. */
    public static int execute(Object database, Object statement, Object... args) {
        RoomDatabase db = (RoomDatabase) database;
        SharedSQLiteStatement shared = (SharedSQLiteStatement) statement;
        // Room throws here when the caller is inside a coroutine transaction, where this blocking
        // call is not allowed.
        db.assertNotSuspendingTransaction();
        // The compiled statement is shared, so it is released in finally even when the update
        // throws.
        SupportSQLiteStatement acquired = shared.acquire();
        // Arguments are bound before the transaction starts and follow bindAll's rules, so a
        // String binds as text.
        InsertAdapter.bindAll(acquired, args);
        db.beginTransaction();
        try {
            int changed = acquired.executeUpdateDelete();
            // Marked successful only after the update returns, so if it throws, endTransaction
            // rolls the change back.
            db.setTransactionSuccessful();
            return changed;
        } finally {
            db.endTransaction();
            // Releasing after the transaction ends hands the statement back for the next call to
            // reuse.
            shared.release(acquired);
        }
    }

    /** Inserts the entity through the adapter; returns the new row id. */
    public static long insert(Object database, Object adapter, Object entity) {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // A row dropped by OR IGNORE returns -1, while OR ABORT throws and the transaction
            // rolls back.
            long id = ((EntityInsertionAdapter) adapter).insertAndReturnId(entity);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /** Writes the changed entity back through the update adapter; returns the rows changed. */
    public static int update(Object database, Object adapter, Object entity) {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle returns how many rows the update adapter changed, which is 0 when no row has
            // the entity's key.
            int changed = ((EntityDeletionOrUpdateAdapter) adapter).handle(entity);
            db.setTransactionSuccessful();
            return changed;
        } finally {
            db.endTransaction();
        }
    }

    /** Reads every row of the query; the arguments are bound from position 1. */
    public static <T> List<T> query(Object database, String sql, Function<Cursor, T> reader, Object... args) {
        RoomDatabase db = (RoomDatabase) database;
        // The query comes from Room's pool sized for args.length bindings, so it must be released
        // in finally.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                query.bindNull(i + 1);
            } else {
                // Arguments must be numbers or null, and each binds as a long, so idGame 5 becomes
                // 5.
                query.bindLong(i + 1, ((Number) args[i]).longValue());
            }
        }
        db.assertNotSuspendingTransaction();
        List<T> rows = new ArrayList<>();
        // false skips copying the cursor into memory and no cancellation signal is passed. The try
        // closes the cursor before finally releases the query.
        try (Cursor cursor = DBUtil.query(db, query, false, null)) {
            while (cursor.moveToNext()) {
                rows.add(reader.apply(cursor));
            }
        } finally {
            query.release();
        }
        return rows;
    }

    /** The first row of the query, or null. */
    public static <T> T first(Object database, String sql, Function<Cursor, T> reader, Object... args) {
        List<T> rows = query(database, sql, reader, args);
        // With several rows, only the first in the query's order is returned.
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static Short getShort(Cursor cursor, String column) {
        // A column name that is not in the result throws IllegalArgumentException.
        int index = cursor.getColumnIndexOrThrow(column);
        // isNull is checked first because reading a NULL column as a number could give 0, which
        // would hide the missing value.
        return cursor.isNull(index) ? null : cursor.getShort(index);
    }

    public static Integer getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    public static Long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    public static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
