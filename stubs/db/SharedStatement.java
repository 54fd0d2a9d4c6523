// Stand-in for Room's SharedSQLiteStatement under another name.
package db;

public abstract class SharedStatement extends y0.SharedStatement {
    public SharedStatement(Database database) {
        super(database);
    }
}
