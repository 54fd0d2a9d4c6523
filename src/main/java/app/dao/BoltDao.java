/*
 * Bundles unrelated operations over three untyped slots whose contents the constructor decides.
 * They are null-checking builders, a buffer reader that advances a stored offset, Room reads and a
 * delete on the BoltEntity table, and helpers that measure widgets and resize a container. Each
 * method casts the slots to the shape it needs, so it works only on an instance built for it and
 * otherwise fails at the first cast or dereference. The layout helpers share the list, the measure
 * object and the container that the layout constructor sets up.
 */
package app.dao;

import a0.k_2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.BoltEntity;

import f5.f_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import l0.g_2;

import s.n_2;

import dbhelpers.InsertAdapter;
import dbhelpers.SqlStatement;

public final class BoltDao implements g_2, f5.g_2 {
    /**
     * Chosen by the constructor; clone copies slots only for 5 and hands every other value to
     * super.clone().
     */
    public final int kind;
    /**
     * Each method casts these slots, so their contents must match the method being called.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kinds 4 and 7 leave all slots null, and kind 5 gives first and second separate b_2 objects
     * and third an empty list. Any other kind puts immutable empty lists in first and second and
     * leaves third null.
     */
    public BoltDao(int kind) {
        this.kind = kind;
        if (kind != 4) {
            if (kind != 5) {
                if (kind != 7) {
                    first = Collections.emptyList();
                    second = Collections.emptyList();
                    return;
                }
                return;
            }
            first = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
            second = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
            third = new ArrayList<>();
            return;
        }
    }

    /**
     * Gathers the names of null slots and throws IllegalStateException if any are missing; with
     * first and second null it reports "Missing required properties: delta maxAllowedDelay". Only
     * then are the slots cast to Long, Long and Set.
     */
    public final g2.c_2 buildConfig() {
        String missing;
        if (first == null) {
            missing = " delta";
        } else {
            missing = "";
        }
        if (second == null) {
            missing = missing.concat(" maxAllowedDelay");
        }
        if (third == null) {
            missing = k_2.t(missing, " flags");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new g2.c_2((Long) first, (Long) second, (Set) third);
    }

    /**
     * Reads length bytes into the buffer at the stored offset and advances the offset by length
     * for the next call. The stream is closed even if read throws, and in that case the offset is
     * left as it was.
     */
    @Override
    public final void b(int length, f_2 stream) throws IOException {
        try {
            // first holds the buffer, second the current offset into it
            stream.read((byte[]) first, ((int[]) second)[0], length);
            ((int[]) second)[0] += length;
        } finally {
            stream.close();
        }
    }

    /**
     * Only second is checked, so first and third may be null in the result.
     */
    public final w5.b_2 buildTokenResult() {
        String missing;
        if (second == null) {
            missing = " tokenExpirationTimestamp";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new w5.b_2((String) first, (Long) second, (w5.f_2) third);
    }

    /**
     * For kind 5 the copy is built from a clone of first, so its second comes from that clone
     * rather than from this second. Its third list gets a clone of each event in this third.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (kind) {
            case 5:
                {
                    BoltDao copy = new BoltDao(((com.google.android.gms.internal.measurement.b_2) first).clone());
                    for (com.google.android.gms.internal.measurement.b_2 event : (List<com.google.android.gms.internal.measurement.b_2>) third) {
                        ((List) copy.third).add(event.clone());
                    }
                    return copy;
                }
            default:
                return super.clone();
        }
    }

    /**
     * Here first is the database and third the shared statement. path has no null branch. The
     * transaction is marked successful only if executeUpdateDelete returns, while endTransaction and
     * the release of the statement back to third always run, in that order.
     */
    public final void deleteByPathAndGame(String path, Short idGame) {
        ((RoomDatabase) first).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) third).acquire();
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
            ((SharedSQLiteStatement) third).release(statement);
        }
    }

    /**
     * The subquery takes the highest idRow for idPersonBolt across all paths and games, and that
     * row is kept only if its path and idGame also match. If person 7's newest row is 12 on path
     * B, asking for path A returns null even when an older path-A row exists. A null argument
     * matches nothing, as = NULL is never true in SQL.
     */
    public final BoltEntity getBoltGroup(String path, Short idGame, Integer idPersonBolt) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from BoltEntity b1 where path = ? and idGame = ? and b1.idRow = (select max(idRow) from BoltEntity b2 where b2.idPersonBolt = ?)",
                3);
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
        if (idPersonBolt == null) {
            query.bindNull(3);
        } else {
            query.bindLong(3, idPersonBolt.intValue());
        }
        ((RoomDatabase) first).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) first, query, false, null);
        BoltEntity entity;
        try {
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int idRowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idRow");
            int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
            int idPersonBoltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idPersonBolt");
            int nrBoltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nrBolt");
            entity = null;
            if (cursor.moveToFirst()) {
                String rowPath = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                entity = new BoltEntity(rowPath);
                entity.id = cursor.isNull(idRowIndex) ? null : Integer.valueOf(cursor.getInt(idRowIndex));
                entity.gameId = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                entity.personId = cursor.isNull(idPersonBoltIndex) ? null : Integer.valueOf(cursor.getInt(idPersonBoltIndex));
                // The column is read as a short and cast to byte, keeping only its low eight bits.
                entity.nrBolt = cursor.isNull(nrBoltIndex) ? null : Byte.valueOf((byte) cursor.getShort(nrBoltIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return entity;
    }

    /**
     * No match yields an empty list, never null, in contrast to getBoltGroup.
     */
    public final ArrayList<BoltEntity> selectBoltsByPathAndGame(String path, Short idGame) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from BoltEntity where path = ? and idGame = ?", 2);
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
        ((RoomDatabase) first).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) first, query, false, null);
        ArrayList<BoltEntity> list;
        try {
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int idRowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idRow");
            int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
            int idPersonBoltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idPersonBolt");
            int nrBoltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nrBolt");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String rowPath = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                BoltEntity entity = new BoltEntity(rowPath);
                entity.id = cursor.isNull(idRowIndex) ? null : Integer.valueOf(cursor.getInt(idRowIndex));
                entity.gameId = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                entity.personId = cursor.isNull(idPersonBoltIndex) ? null : Integer.valueOf(cursor.getInt(idPersonBoltIndex));
                Byte nrBolt = null;
                if (!cursor.isNull(nrBoltIndex)) {
                    nrBolt = (byte) cursor.getShort(nrBoltIndex);
                }
                entity.nrBolt = nrBolt;
                list.add(entity);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Reuses the measure object in second, so each call overwrites the previous call's inputs and
     * results. The field i is cleared before the measurer runs, so the return value is true only
     * if the measurer set it.
     */
    public final boolean measureWidget(int measureStrategy, r.d_2 widget, n_2 measurer) {
        s.b_2 measure = (s.b_2) second;
        int[] behaviors = widget.n0;
        measure.a = behaviors[0];
        measure.b = behaviors[1];
        measure.c = widget.l();
        measure.d = widget.i();
        measure.i = false;
        measure.j = measureStrategy;
        boolean horizontalMatch = measure.a == 3;
        boolean verticalMatch = measure.b == 3;
        boolean horizontalUseRatio = horizontalMatch && widget.U > 0.0F;
        boolean verticalUseRatio = verticalMatch && widget.U > 0.0F;
        int[] matchDefaults = widget.s_3;
        // Each axis is checked on its own: behavior 3, a positive U and a match default of 4 turn
        // that axis's behavior into 1 before measuring.
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            measure.a = 1;
        }
        if (verticalUseRatio && matchDefaults[1] == 4) {
            measure.b = 1;
        }
        measurer.b(widget, measure);
        widget.F(measure.e);
        widget.C(measure.f);
        widget.D = measure.h;
        widget.Y = measure.g;
        widget.D = measure.g > 0;
        measure.j = 0;
        return measure.i;
    }

    /**
     * Starts the pass on the container in third, which need not be the layout resized here.
     */
    public final void layoutWithSize(r.e_2 layout, int pass, int width, int height) {
        int minWidth = layout.Z;
        int minHeight = layout.a0_3;
        // minimum sizes are cleared while the new size is applied, then restored
        layout.Z = 0;
        layout.a0_3 = 0;
        layout.F(width);
        layout.C(height);
        // A saved value below zero comes back as 0, so -5 is restored as 0 while 40 stays 40.
        if (minWidth < 0) {
            layout.Z = 0;
        } else {
            layout.Z = minWidth;
        }
        if (minHeight < 0) {
            layout.a0_3 = 0;
        } else {
            layout.a0_3 = minHeight;
        }
        r.e_2 container = (r.e_2) third;
        container.r0 = pass;
        container.I();
    }

    /**
     * Clearing first before the scan drops children removed since the last call, and the list
     * keeps the layout's child order.
     */
    public final void updateHierarchy(r.e_2 layout) {
        ((ArrayList) first).clear();
        int childCount = layout.o0.size();
        for (int index = 0; index < childCount; index++) {
            r.d_2 widget = layout.o0.get(index);
            int[] behaviors = widget.n0;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                ((ArrayList) first).add(widget);
            }
        }
        layout.q0.b = true;
    }

    /**
     * Kind 5 form used by clone: current goes in first, a clone of it in second, and an empty list
     * in third.
     */
    public BoltDao(com.google.android.gms.internal.measurement.b_2 current) {
        kind = 5;
        this.first = current;
        second = current.clone();
        third = new ArrayList<>();
    }

    /**
     * Stores the slots unchecked; note the argument order third, first, second.
     */
    public BoltDao(Object third, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    public BoltDao(r.e_2 layout) {
        kind = 2;
        first = new ArrayList<>();
        second = new s.b_2();
        this.third = layout;
    }

    /**
     * first is the database, and third is the SqlStatement that deleteByPathAndGame casts to
     * SharedSQLiteStatement.
     */
    public BoltDao(RoomDatabase database) {
        kind = 0;
        this.first = database;
        second = new InsertAdapter(this, database, 7);
        third = new SqlStatement(this, database, 1);
    }
}
