// Stand-in for Room's RoomOpenHelper.Delegate under its obfuscated name; hands the open helper's calls to the seed's methods.
package y0;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import c1.b_2;

public abstract class a0_2 extends RoomOpenHelper.Delegate {
    public a0_2(int version, int unused) {
        super(version);
    }

    public abstract void createAllTables(b_2 db);

    public abstract void dropAllTables(b_2 db);

    /** Runs when the database file is first created. */
    public abstract void onDestructiveMigration(b_2 db);

    public abstract void onOpen(b_2 db);

    /** Runs after a migration. */
    public abstract void onPreMigrate();

    /** Runs before a migration. */
    public abstract void onPostMigrate(b_2 db);

    public abstract b0_2 onValidateSchema(b_2 db);

    @Override
    protected final void createAllTables(SupportSQLiteDatabase db) {
        createAllTables(b_2.of(db));
    }

    @Override
    protected final void dropAllTables(SupportSQLiteDatabase db) {
        dropAllTables(b_2.of(db));
    }

    @Override
    protected final void onCreate(SupportSQLiteDatabase db) {
        onDestructiveMigration(b_2.of(db));
    }

    @Override
    protected final void onOpen(SupportSQLiteDatabase db) {
        onOpen(b_2.of(db));
    }

    @Override
    protected final void onPreMigrate(SupportSQLiteDatabase db) {
        onPostMigrate(b_2.of(db));
    }

    @Override
    protected final void onPostMigrate(SupportSQLiteDatabase db) {
        onPreMigrate();
    }

    @Override
    protected final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return onValidateSchema(b_2.of(db));
    }
}
