// Stand-in for Room's RoomDatabase.Builder under another name: the flags as fields, applied to the real builder on build().
package persistence;

import androidx.room.RoomDatabase;

public final class DatabaseBuilder {
    private final RoomDatabase.Builder<?> builder;
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;
    public boolean allowMainThreadQueries;

    public DatabaseBuilder(RoomDatabase.Builder<?> builder) {
        this.builder = builder;
    }

    public RoomDatabase build() {
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration();
        }
        if (allowDestructiveMigrationOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        if (allowMainThreadQueries) {
            builder.allowMainThreadQueries();
        }
        return builder.build();
    }
}
