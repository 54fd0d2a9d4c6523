// Stand-in for Room's Migration under another name.
package migration;

public abstract class Migration extends androidx.room.migration.Migration {
    protected Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
