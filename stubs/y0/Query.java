// Stand-in for Room's RoomSQLiteQuery under another name.
package y0;

public final class Query extends d0_2 {
    private Query(String sql, int argCount) {
        super(sql, argCount);
    }

    public static Query acquire(String sql, int argCount) {
        return new Query(sql, argCount);
    }
}
