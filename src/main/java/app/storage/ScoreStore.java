/*
 * Holds four untyped fields whose roles depend on the constructor and method used. getScore treats
 * executor as a RoomDatabase and reads at most one Scor2PEntity. visit runs a depth-first
 * topological sort over the dependency lists that task holds as a SimpleArrayMap. submit and
 * submitSerially work under the lock object: each appends a step wrapping the callable onto the
 * work held in task, then stores a follow-up continuation back into task, so the next submission
 * builds on it.
 */
package app.storage;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import widget.CallableStep;

import util.DbUtil;

import androidx.collection.SimpleArrayMap;

import pool.ObjectPool;

import tasks.PendingWork;
import tasks.ContinuationEntry;
import tasks.WorkResult;


import common.Step;

import scor2p.Scor2PEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;


public final class ScoreStore {
    public Object executor;
    public Object task;
    public Object lock;
    public Object pending;

    public ScoreStore(int kind) {
        // Any kind other than 2 sets up a pool, a dependency map, an output list and a visiting
        // set. Kind 2 leaves executor and lock null, with an ArrayList in task and an empty string
        // in pending.
        if (kind != 2) {
            this.executor = (new ObjectPool(10, 1));
            this.task = (new SimpleArrayMap());
            this.lock = (new ArrayList<>());
            this.pending = (new HashSet<>());
            return;
        }
        this.executor = null;
        this.task = new ArrayList<>();
        this.lock = null;
        this.pending = "";
    }


    public final Scor2PEntity getScore(final short idGame) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select *  from Scor2PEntity where idGame = ?", 1);
        statement.bindLong(1, idGame);
        ((RoomDatabase) this.executor).assertNotMainThread();
        // The query has a single bound parameter, the short game id widened to long.
        final Cursor cursor = DbUtil.query((RoomDatabase) this.executor, statement);
        Scor2PEntity entity;
        try {
            final int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
            final int scorMeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scorMe");
            final int scorYouSIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scorYouS");
            entity = null;
            // Only the first row is read. When no row exists, null is returned.
            if (cursor.moveToFirst()) {
                entity = new Scor2PEntity();
                // NULL columns become null Shorts rather than 0.
                entity.idGame = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                entity.scorMe = cursor.isNull(scorMeIndex) ? null : Short.valueOf(cursor.getShort(scorMeIndex));
                entity.scorYouS = cursor.isNull(scorYouSIndex) ? null : Short.valueOf(cursor.getShort(scorYouSIndex));
            }
        } finally {
            // Closing the cursor and releasing the query in finally frees both even if a column
            // lookup throws.
            cursor.close();
            statement.release();
        }
        return entity;
    }


    /**
     * list collects nodes with their dependencies first, and set holds the nodes on the current
     * recursion path. For example, with task mapping A to [B] and B to [C], visit(A) appends C, B,
     * A. A node already in list returns at once, so shared dependencies appear only once.
     */
    public final void visit(final Object o, final ArrayList list, final HashSet set) {
        if (list.contains(o)) {
            return;
        }
        if (!set.contains(o)) {
            set.add(o);
            final ArrayList list2 = (ArrayList) ((SimpleArrayMap) this.task).getOrDefault(o, null);
            if (list2 != null) {
                for (int size = list2.size(), i = 0; i < size; ++i) {
                    this.visit(list2.get(i), list, set);
                }
            }
            // The node leaves the path before being listed, so one reached again through a
            // separate branch is not taken for a cycle. Only a node met again on its own path
            // throws.
            set.remove(o);
            list.add(o);
            return;
        }
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

    public final WorkResult submit(final Callable callable) {
        synchronized (this.lock) {
            // The caller receives the result of the wrapped callable. task moves on to a follow-up
            // step chained after it.
            final WorkResult result = ((PendingWork) this.task).chain((Executor) this.executor, new CallableStep(this, callable, 25));
            this.task = result.chain((Executor) this.executor, new Step(18, this));
            return result;
        }

    }

    public final WorkResult submitSerially(final Callable callable) {
        synchronized (this.lock) {
            // Unlike submit, this casts the pending work to WorkResult and adds a continuation
            // entry straight to its listeners, then calls flush.
            final PendingWork previous = (PendingWork) this.task;
            final Executor executor = (Executor) this.executor;
            final CallableStep step = new CallableStep(this, callable, 25);
            final WorkResult previousResult = (WorkResult) previous;
            // queue the step directly on the previous result's listeners
            final WorkResult result = new WorkResult();
            final ContinuationEntry entry = new ContinuationEntry(executor, step, result, 1);
            previousResult.listeners.add(entry);
            previousResult.flush();
            this.task = result.chain((Executor) this.executor, new Step(18, this));
            return result;
        }
    }

    /**
     * Stores the four reflective Method handles unchanged.
     */
    public ScoreStore(Method executor, Method task, Method lock, Method pending) {
        this.executor = executor;
        this.task = task;
        this.lock = lock;
        this.pending = pending;
    }

    /**
     * Leaves every field null.
     */
    public ScoreStore() {}
}
