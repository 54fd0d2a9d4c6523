// Stand-in name for the app's merged insert adapter, dbhelpers.InsertAdapter.
package adapters;

public final class EntityAdapter extends dbhelpers.InsertAdapter {
    public EntityAdapter(Object dao, db.Database database, int kind) {
        super(dao, database, kind);
    }
}
