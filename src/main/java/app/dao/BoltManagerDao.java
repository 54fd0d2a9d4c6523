package app.dao;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.database.Cursor;
import android.util.SparseArray;

import b1.g_2;

import entities.BoltManagerEntity;

import java.util.ArrayList;

import n3.h_2;

import y0.d0_2;
import y0.f0_2;
import y0.f_2;
import y0.y_2;

/**
 * Field meaning depends on the constructor. Kind 3 keeps a list in first and a listener in fourth.
 * The database methods expect the database in first, the insert adapter in second, the update
 * adapter in third and the delete statement source in fourth. Kind 4 and the no-argument
 * constructor leave every field null.
 */
public final class BoltManagerDao
{
	public Object first;
	public Object second;
	public Object third;
	public Object fourth;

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
     * The same listener from fourth is added to every animator. Tuples are appended in call order.
     */
    public final void addState(int[] specs, ValueAnimator animator) {
        d7.d_2 tuple = new d7.d_2(specs, animator);
        animator.addListener((Animator.AnimatorListener) fourth);
        ((ArrayList) first).add(tuple);
    }

    /**
     * k() runs only if g() returns, while i() and the release of the statement back to fourth
     * always run.
     */
    public final void deleteBoltManager(String path, Short idGame) {
        ((y_2) first).b();
        g_2 statement = ((f0_2) fourth).a();
        statement.s(path, 1);
        if (idGame == null) {
            statement.i(2);
        } else {
            statement.o(2, idGame.shortValue());
        }
        ((y_2) first).c();
        try {
            statement.g();
            ((y_2) first).k();
        } finally {
            ((y_2) first).i();
            ((f0_2) fourth).c(statement);
        }
    }

    /**
     * A null argument binds SQL NULL, which "=" never matches, so the result is then null. Only
     * the first row is read.
     */
    public final BoltManagerEntity getBoltManager(String path, Short idGame, Integer idPerson) {
        d0_2 query = d0_2.v("select * from BoltManagerEntity where path = ? and idGame = ? and idPerson = ?", 3);
        if (path == null) {
            query.i(1);
        } else {
            query.s(path, 1);
        }
        if (idGame == null) {
            query.i(2);
        } else {
            query.o(2, idGame.shortValue());
        }
        if (idPerson == null) {
            query.i(3);
        } else {
            query.o(3, idPerson.intValue());
        }
        ((y_2) first).b();
        Cursor cursor = h_2.B((y_2) first, query);
        BoltManagerEntity entity;
        try {
            int pathIndex = v4.a_2.D(cursor, "path");
            int idPersonIndex = v4.a_2.D(cursor, "idPerson");
            int idGameIndex = v4.a_2.D(cursor, "idGame");
            int isMinus10Index = v4.a_2.D(cursor, "isMinus10");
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
                // A stored nonzero value reads as true and 0 as false, so 2 also reads as true. A
                // NULL column stays null.
                entity.minus10 = isMinus10Value != null ? Boolean.valueOf(isMinus10Value.intValue() != 0) : null;
            }
        } finally {
            cursor.close();
            query.w();
        }
        return entity;
    }

    /**
     * k() runs only after f returns, and i() runs even if f throws.
     */
    public final void insertBoltManager(BoltManagerEntity entity) {
        ((y_2) first).b();
        ((y_2) first).c();
        try {
            ((f_2) second).f(entity);
            ((y_2) first).k();
        } finally {
            ((y_2) first).i();
        }
    }

    public final void insertBoltManagerIgnore(BoltManagerEntity entity) {
        ((y_2) first).b();
        ((y_2) first).c();
        try {
            ((f_2) third).e(entity);
            ((y_2) first).k();
        } finally {
            ((y_2) first).i();
        }
    }

    public BoltManagerDao() {}
}
