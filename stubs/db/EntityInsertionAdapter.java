// Stand-in for Room's EntityInsertionAdapter under another name.
package db;

public interface EntityInsertionAdapter {
    void insert(Object entity);
}
