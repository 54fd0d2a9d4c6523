// Stand-in name for the app's merged insert adapter, dbhelpers.InsertAdapter.
package persistence;

public final class GroupInsertAdapter extends dbhelpers.InsertAdapter {
    public GroupInsertAdapter(Object dao, db.DatabaseHandle database, int kind) {
        super(dao, database, kind);
    }
}
