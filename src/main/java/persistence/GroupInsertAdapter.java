// The app's merged insert adapter, dbhelpers.InsertAdapter, under the name that GameGroupDao uses.
package persistence;

public final class GroupInsertAdapter extends dbhelpers.InsertAdapter {
    public GroupInsertAdapter(Object dao, db.DatabaseHandle database, int kind) {
        super(dao, database, kind);
    }
}
