// Stand-in for Room's RoomSQLiteQuery under its obfuscated name; wraps a real pooled query.
package y0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class d0_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    protected d0_2(String sql, int argCount) {
        query = RoomSQLiteQuery.acquire(sql, argCount);
    }

    public static d0_2 v(String sql, int argCount) {
        return new d0_2(sql, argCount);
    }

    public final void i(int index) {
        query.bindNull(index);
    }

    public final void o(int index, long value) {
        query.bindLong(index, value);
    }

    public final void s(String value, int index) {
        query.bindString(index, value);
    }

    public final void w() {
        query.release();
    }

    public final void bindNull(int index) {
        query.bindNull(index);
    }

    public final void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public final void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public final void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
