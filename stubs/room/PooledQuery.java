// Stand-in for Room's RoomSQLiteQuery under another name.
package room;

public final class PooledQuery extends y0.d0_2 {
    private PooledQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public static PooledQuery acquire(String sql, int argCount) {
        return new PooledQuery(sql, argCount);
    }
}
