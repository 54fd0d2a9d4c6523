// Stand-in for Room's RoomSQLiteQuery under another name.
package sqlite;

public final class SqlQuery extends y0.d0_2 {
    private SqlQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }
}
