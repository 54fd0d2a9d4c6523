// Stand-in for Room's EntityInsertionAdapter under another name.
package roomdb;

public interface EntityInsertionAdapter extends sqlite.InsertionAdapter {
}
