// Stand-in for Room's EntityInsertionAdapter under another name.
package sqlite;

public interface InsertionAdapter {
    long insertAndReturnId(Object entity);
}
