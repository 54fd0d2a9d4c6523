// Stand-in for Room's RoomSQLiteQuery under another name.
package roomdb;

public final class RoomSQLiteQuery extends y0.d0_2 {
    private RoomSQLiteQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }
}
