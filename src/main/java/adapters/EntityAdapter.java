// The app's merged insert adapter, dbhelpers.InsertAdapter, under the name that its callers use.
package adapters;

public final class EntityAdapter extends dbhelpers.InsertAdapter {
    public EntityAdapter(Object dao, db.Database database, int kind) {
        super(dao, database, kind);
    }
}
