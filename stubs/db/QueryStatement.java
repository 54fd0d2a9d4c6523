// Stand-in for Room's RoomSQLiteQuery under another name.
package db;

public final class QueryStatement extends y0.d0_2 {
    private QueryStatement(String sql, int argCount) {
        super(sql, argCount);
    }

    public static QueryStatement acquire(String sql, int argCount) {
        return new QueryStatement(sql, argCount);
    }
}
