package app.dao;

import android.database.Cursor;

import b1.g_2;

import entities.BoltWinnerEntity;

import n3.h_2;

import dbhelpers.InsertAdapter;
import dbhelpers.SqlStatement;

import y0.d0_2;
import y0.f0_2;
import y0.y_2;

/**
 * The two insert methods share insertAdapter and the two delete methods share deleteStatement.
 * Only the constructor's kind decides which variant these are built with.
 */
public final class ExtendedGameDao {

    public final y_2 database;
    public final InsertAdapter insertAdapter;
    public final SqlStatement deleteStatement;

    /**
     * Kind 1 builds variants 2 and 0. Any other kind builds variants 9 and 3.
     */
    public ExtendedGameDao(y_2 database, int kind) {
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
     * idGame is a primitive, so it is always bound. path has no null branch.
     */
    public final void deleteExtendedGame(String path, short idGame) {
        y_2 database = this.database;
        database.b();
        f0_2 statementSource = this.deleteStatement;
        g_2 statement = statementSource.a();
        statement.s(path, 1);
        statement.o(2, idGame);
        database.c();
        try {
            statement.g();
            database.k();
        } finally {
            database.i();
            statementSource.c(statement);
        }
    }

    /**
     * A null path binds SQL NULL, which "=" never matches, so the result is then null.
     */
    public final BoltWinnerEntity selectExtendedGame(String path, short idGame) {
        d0_2 query = d0_2.v("select * from ExtendedGameEntity where path = ? and idGame = ?", 2);
        if (path == null) {
            query.i(1);
        } else {
            query.s(path, 1);
        }
        query.o(2, idGame);
        y_2 database = this.database;
        database.b();
        Cursor cursor = h_2.B(database, query);
        BoltWinnerEntity entity;
        try {
            int pathIndex = v4.a_2.D(cursor, "path");
            int idGameIndex = v4.a_2.D(cursor, "idGame");
            int idWinnerIndex = v4.a_2.D(cursor, "idWinner");
            int maxPointsIndex = v4.a_2.D(cursor, "maxPoints");
            entity = null;
            if (cursor.moveToFirst()) {
                String rowPath = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                entity = new BoltWinnerEntity(rowPath);
                entity.gameId = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                entity.winnerId = cursor.isNull(idWinnerIndex) ? null : Integer.valueOf(cursor.getInt(idWinnerIndex));
                entity.points = cursor.isNull(maxPointsIndex) ? null : Short.valueOf(cursor.getShort(maxPointsIndex));
            }
        } finally {
            cursor.close();
            query.w();
        }
        return entity;
    }

    public final r1.e_2 selectSystemIdInfo(String workSpecId) {
        d0_2 query = d0_2.v("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?",
                1);
        if (workSpecId == null) {
            query.i(1);
        } else {
            query.s(workSpecId, 1);
        }
        y_2 database = this.database;
        database.b();
        Cursor cursor = h_2.B(database, query);
        r1.e_2 systemIdInfo;
        try {
            int workSpecIdIndex = v4.a_2.D(cursor, "work_spec_id");
            int systemIdIndex = v4.a_2.D(cursor, "system_id");
            // Unlike the other reads, these columns are read without null checks. The method
            // returns null when no row matches.
            if (cursor.moveToFirst()) {
                String rowWorkSpecId = cursor.getString(workSpecIdIndex);
                int systemId = cursor.getInt(systemIdIndex);
                systemIdInfo = new r1.e_2(rowWorkSpecId, systemId);
            } else {
                systemIdInfo = null;
            }
        } finally {
            cursor.close();
            query.w();
        }
        return systemIdInfo;
    }

    public final void insertSystemIdInfo(r1.e_2 systemIdInfo) {
        y_2 database = this.database;
        database.b();
        database.c();
        try {
            insertAdapter.f(systemIdInfo);
            database.k();
        } finally {
            database.i();
        }
    }

    public final void insertBoltWinner(BoltWinnerEntity boltWinnerEntity) {
        y_2 database = this.database;
        database.b();
        database.c();
        try {
            insertAdapter.f(boltWinnerEntity);
            database.k();
        } finally {
            database.i();
        }
    }

    /**
     * This binds only position 1. A null workSpecId binds SQL NULL, and k() runs only if g()
     * returns.
     */
    public final void deleteSystemIdInfo(String workSpecId) {
        y_2 database = this.database;
        database.b();
        f0_2 statementSource = this.deleteStatement;
        g_2 statement = statementSource.a();
        if (workSpecId == null) {
            statement.i(1);
        } else {
            statement.s(workSpecId, 1);
        }
        database.c();
        try {
            statement.g();
            database.k();
        } finally {
            database.i();
            statementSource.c(statement);
        }
    }
}
