// Stand-in for Room's RoomSQLiteQuery under another name.
package db;

public final class RoomSqlQuery extends y0.d0_2 {
    private RoomSqlQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public static RoomSqlQuery acquire(String sql, int argCount) {
        return new RoomSqlQuery(sql, argCount);
    }
}
