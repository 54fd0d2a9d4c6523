// Stand-in for Room's SharedSQLiteStatement under another name.
package db;

public abstract class SharedQuery extends SharedStatement {
    public SharedQuery(DatabaseHandle database) {
        super(database);
    }
}
