// Stand-in for Room's DatabaseConfiguration under another name; exposes the real configuration's parts.
package persistence;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import sqlite.OpenHelper;
import sqlite.OpenHelperOptions;

/**
 * Unlike Room's DatabaseConfiguration, which also holds migration, journal-mode and query-executor
 * settings, this stub copies out only context, name and open-helper factory.
 */
public final class DatabaseConfiguration {
    public final androidx.room.DatabaseConfiguration real;
    public final Context context;
    public final String name;
    public final Factory sqliteOpenHelperFactory;

    public DatabaseConfiguration(androidx.room.DatabaseConfiguration real) {
        this.real = real;
        this.context = real.context;
        this.name = real.name;
        this.sqliteOpenHelperFactory = new Factory(real.sqliteOpenHelperFactory);
    }

    /** The open-helper factory of the configuration, taking the options as plain fields. */
    public static final class Factory {
        private final SupportSQLiteOpenHelper.Factory factory;

        Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public OpenHelper create(OpenHelperOptions options) {
            return new OpenHelper(factory.create(SupportSQLiteOpenHelper.Configuration.builder(options.context)
                    .name(options.name)
                    .callback(options.callback)
                    .noBackupDirectory(options.useNoBackupDirectory)
                    .build()));
        }
    }
}
