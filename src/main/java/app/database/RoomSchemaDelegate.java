/*
 * Describes two Room database schemas to the open helper and chooses between them with the kind
 * field: the WorkManager tables and the app's game-scoring tables. createAllTables builds the
 * tables, the indices and the room_master_table row for the chosen schema, and dropAllTables
 * removes its entity tables. onOpen binds the open SQLite handle to the database object and starts
 * invalidation tracking. onValidateSchema compares each expected table with what SQLite reports.
 * dropAllTables, onCreate and onOpen cast the database field to the implementation class for that
 * kind, so the field and kind must agree.
 */
package app.database;

import androidx.work.impl.WorkDatabase_Impl;

import com.sellavio.belotenote.database.AppDatabase_Impl;

import common.GeneratedCodeHelpers;

import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;

import db.DatabaseHandle;



import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;


/**
 * Extends RoomOpenHelper.Delegate, so the open helper calls these hooks while it creates, opens,
 * migrates or validates a database. One class serves both schemas by branching on kind inside each
 * hook whose behaviour differs between them.
 */
public final class RoomSchemaDelegate extends RoomOpenHelper.Delegate {
    // 0 selects the WorkManager schema, any other value the app schema
    public final int kind;
    /**
     * The database object the hooks act on. When kind is 0 it must be a WorkDatabase_Impl, and
     * otherwise an AppDatabase_Impl, or the casts in dropAllTables, onCreate and onOpen throw
     * ClassCastException.
     */
    public final DatabaseHandle database;

    /**
     * Stores the handle and the schema selector unchanged. Nothing here checks that database
     * matches kind, so a mismatch only shows up when one of the casting hooks first runs.
     */
    public RoomSchemaDelegate(DatabaseHandle database, int version, int kind) {
        // Passes version up to RoomOpenHelper.Delegate, which keeps it as the schema version this
        // delegate describes.
        super(version);
        this.kind = kind;
        this.database = database;
    }

    /**
     * Checks the seven WorkManager tables in a fixed order: Dependency, WorkSpec, WorkTag,
     * SystemIdInfo, WorkName, WorkProgress, Preference. It returns at the first table whose
     * TableInfo read from db differs from the expected one, with a message naming that table and
     * giving both descriptions. Only when Preference, the last table, also matches does it return
     * a passing result with a null message.
     */
    private static ValidationResult validateWorkSchema(SupportSQLiteDatabase db) {
        // Holds the expected Dependency columns keyed by name. Each map's initial capacity equals
        // its column count, here 2.
        HashMap map = new HashMap(2);
        // In every Column, the number after the NOT NULL flag is the column's position in the
        // primary key, and 0 marks a column outside it. Dependency's PRIMARY KEY(work_spec_id,
        // prerequisite_id) gives 1 and 2. The flag mirrors NOT NULL in the CREATE statement.
        map.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
        // putAndCreateSet adds the second column to the map and returns the set that then receives
        // this table's foreign keys. Its trailing number matches how many keys follow: 2 here, 0
        // for WorkSpec and Preference, and 1 for each single-key table.
        HashSet foreignKeys = GeneratedCodeHelpers.putAndCreateSet(map, "prerequisite_id", new Column("prerequisite_id", "TEXT", true, 2, null, 1), 2);
        // Both foreign keys point at WorkSpec.id with CASCADE on update and delete, mirroring the
        // two FOREIGN KEY clauses in createAllTables. A change to either clause has to be made in
        // both places, or validation fails on the next open.
        foreignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        foreignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        // Both indices are expected non-unique with a null order list, matching plain CREATE INDEX
        // statements that give no ASC or DESC.
        HashSet hashSet = new HashSet(2);
        hashSet.add(new Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"), null));
        hashSet.add(new Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"), null));
        // TableInfo bundles the expected name, columns, foreign keys and indices. TableInfo.read
        // on the next line builds the same shape from the live database, so that equals can
        // compare the two.
        TableInfo tableInfo = new TableInfo("Dependency", map, foreignKeys, hashSet);
        TableInfo found = TableInfo.read(db, "Dependency");
        // Any difference ends validation here, and the later tables are not inspected. The message
        // puts the expected description before the found one.
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false, GeneratedCodeHelpers.concat("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n", tableInfo, "\n Found:\n", found));
        }
        // WorkSpec has 25 columns and a map sized to match. Only input_merger_class_name,
        // required_network_type and content_uri_triggers are expected nullable, the three columns
        // declared without NOT NULL in its CREATE statement.
        HashMap map2 = new HashMap(25);
        // id is WorkSpec's only primary key column, at position 1, and it is the target of every
        // foreign key in this schema.
        map2.put("id", new Column("id", "TEXT", true, 1, null, 1));
        map2.put("state", new Column("state", "INTEGER", true, 0, null, 1));
        map2.put("worker_class_name", new Column("worker_class_name", "TEXT", true, 0, null, 1));
        map2.put("input_merger_class_name", new Column("input_merger_class_name", "TEXT", false, 0, null, 1));
        map2.put("input", new Column("input", "BLOB", true, 0, null, 1));
        map2.put("output", new Column("output", "BLOB", true, 0, null, 1));
        map2.put("initial_delay", new Column("initial_delay", "INTEGER", true, 0, null, 1));
        map2.put("interval_duration", new Column("interval_duration", "INTEGER", true, 0, null, 1));
        map2.put("flex_duration", new Column("flex_duration", "INTEGER", true, 0, null, 1));
        map2.put("run_attempt_count", new Column("run_attempt_count", "INTEGER", true, 0, null, 1));
        map2.put("backoff_policy", new Column("backoff_policy", "INTEGER", true, 0, null, 1));
        map2.put("backoff_delay_duration", new Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
        map2.put("period_start_time", new Column("period_start_time", "INTEGER", true, 0, null, 1));
        map2.put("minimum_retention_duration", new Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
        map2.put("schedule_requested_at", new Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
        map2.put("run_in_foreground", new Column("run_in_foreground", "INTEGER", true, 0, null, 1));
        map2.put("out_of_quota_policy", new Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
        map2.put("required_network_type", new Column("required_network_type", "INTEGER", false, 0, null, 1));
        map2.put("requires_charging", new Column("requires_charging", "INTEGER", true, 0, null, 1));
        map2.put("requires_device_idle", new Column("requires_device_idle", "INTEGER", true, 0, null, 1));
        map2.put("requires_battery_not_low", new Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
        map2.put("requires_storage_not_low", new Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
        map2.put("trigger_content_update_delay", new Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
        map2.put("trigger_max_content_delay", new Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
        // WorkSpec declares no foreign keys, so the returned set stays empty; the trailing 0
        // matches that.
        HashSet foreignKeys2 = GeneratedCodeHelpers.putAndCreateSet(map2, "content_uri_triggers", new Column("content_uri_triggers", "BLOB", false, 0, null, 1), 0);
        HashSet hashSet2 = new HashSet(2);
        // These two index names and columns must agree with the two CREATE INDEX statements issued
        // for WorkSpec in createAllTables.
        hashSet2.add(new Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"), null));
        hashSet2.add(new Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"), null));
        TableInfo tableInfo2 = new TableInfo("WorkSpec", map2, foreignKeys2, hashSet2);
        TableInfo found2 = TableInfo.read(db, "WorkSpec");
        if (!tableInfo2.equals(found2)) {
            return new ValidationResult(false, GeneratedCodeHelpers.concat("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n", tableInfo2, "\n Found:\n", found2));
        }
        // WorkTag's key is (tag, work_spec_id), so tag takes position 1 and work_spec_id position
        // 2.
        HashMap map3 = new HashMap(2);
        map3.put("tag", new Column("tag", "TEXT", true, 1, null, 1));
        // work_spec_id is both the second key column and the column of the table's single foreign
        // key.
        HashSet foreignKeys3 = GeneratedCodeHelpers.putAndCreateSet(map3, "work_spec_id", new Column("work_spec_id", "TEXT", true, 2, null, 1), 1);
        foreignKeys3.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet3 = new HashSet(1);
        hashSet3.add(new Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"), null));
        TableInfo tableInfo3 = new TableInfo("WorkTag", map3, foreignKeys3, hashSet3);
        TableInfo found3 = TableInfo.read(db, "WorkTag");
        if (!tableInfo3.equals(found3)) {
            return new ValidationResult(false, GeneratedCodeHelpers.concat("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n", tableInfo3, "\n Found:\n", found3));
        }
        // SystemIdInfo keys on work_spec_id alone, so system_id sits at position 0 even though it
        // is NOT NULL.
        HashMap map4 = new HashMap(2);
        map4.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
        HashSet foreignKeys4 = GeneratedCodeHelpers.putAndCreateSet(map4, "system_id", new Column("system_id", "INTEGER", true, 0, null, 1), 1);
        foreignKeys4.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        // No index is declared for SystemIdInfo, so an empty set is expected.
        TableInfo tableInfo4 = new TableInfo("SystemIdInfo", map4, foreignKeys4, new HashSet(0));
        TableInfo found4 = TableInfo.read(db, "SystemIdInfo");
        if (!tableInfo4.equals(found4)) {
            return new ValidationResult(false, GeneratedCodeHelpers.concat("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n", tableInfo4, "\n Found:\n", found4));
        }
        // WorkName has the same shape as WorkTag: a two-column key (name, work_spec_id), one
        // foreign key to WorkSpec and one index on work_spec_id.
        HashMap map5 = new HashMap(2);
        map5.put("name", new Column("name", "TEXT", true, 1, null, 1));
        HashSet foreignKeys5 = GeneratedCodeHelpers.putAndCreateSet(map5, "work_spec_id", new Column("work_spec_id", "TEXT", true, 2, null, 1), 1);
        foreignKeys5.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet4 = new HashSet(1);
        hashSet4.add(new Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"), null));
        TableInfo tableInfo5 = new TableInfo("WorkName", map5, foreignKeys5, hashSet4);
        TableInfo found5 = TableInfo.read(db, "WorkName");
        if (!tableInfo5.equals(found5)) {
            return new ValidationResult(false, GeneratedCodeHelpers.concat("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n", tableInfo5, "\n Found:\n", found5));
        }
        // WorkProgress keys on work_spec_id alone and stores a non-null BLOB. It has one foreign
        // key and no index.
        HashMap map6 = new HashMap(2);
        map6.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
        HashSet foreignKeys6 = GeneratedCodeHelpers.putAndCreateSet(map6, "progress", new Column("progress", "BLOB", true, 0, null, 1), 1);
        foreignKeys6.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        TableInfo tableInfo6 = new TableInfo("WorkProgress", map6, foreignKeys6, new HashSet(0));
        TableInfo found6 = TableInfo.read(db, "WorkProgress");
        if (!tableInfo6.equals(found6)) {
            return new ValidationResult(false, GeneratedCodeHelpers.concat("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n", tableInfo6, "\n Found:\n", found6));
        }
        // Preference has neither foreign keys nor indices. long_value is its only nullable column,
        // matching INTEGER without NOT NULL.
        HashMap map7 = new HashMap(2);
        map7.put("key", new Column("key", "TEXT", true, 1, null, 1));
        TableInfo tableInfo7 = new TableInfo("Preference", map7, GeneratedCodeHelpers.putAndCreateSet(map7, "long_value", new Column("long_value", "INTEGER", false, 0, null, 1), 0), new HashSet(0));
        TableInfo found7 = TableInfo.read(db, "Preference");
        // The test is inverted for the last table: a match here is the only way to return success,
        // and it means all seven tables matched.
        if (tableInfo7.equals(found7)) {
            return new ValidationResult(true, null);
        }
        return new ValidationResult(false, GeneratedCodeHelpers.concat("Preference(androidx.work.impl.model.Preference).\n Expected:\n", tableInfo7, "\n Found:\n", found7));
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Runs the DDL for the schema chosen by kind. Every statement uses IF NOT EXISTS, so
        // running it against a database that already holds some of these tables or indices leaves
        // them as they are instead of raising an error.
        switch (this.kind) {
            case 0:
                // Dependency is created before WorkSpec, the table it references. SQLite does not
                // require a foreign key's parent table to exist when the child table is created,
                // only when rows are written.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // Each column's type and NOT NULL clause here must stay in step with the WorkSpec
                // map in validateWorkSchema, column for column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table keeps a single row with id 42, and INSERT OR REPLACE
                // overwrites that row, so repeated runs leave exactly one identity hash. Room
                // reads this hash back on later opens to check that the stored schema matches this
                // code.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            default:
                // Game2PEntity's idGame is declared INTEGER PRIMARY KEY AUTOINCREMENT without NOT
                // NULL. That is why its validation Column is nullable, while Game3PEntity and
                // Game4PEntity, which add NOT NULL, expect a required key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Game2PEntity` (`idGame` INTEGER PRIMARY KEY AUTOINCREMENT, `dateGame` INTEGER NOT NULL, `color` INTEGER NOT NULL, `statusGame` INTEGER NOT NULL, `winnerPoints` INTEGER NOT NULL, `name1` TEXT NOT NULL, `name2` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Points2PEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idGame` INTEGER NOT NULL, `pointsMe` INTEGER NOT NULL, `pointsYouS` INTEGER NOT NULL, `pointsGame` INTEGER NOT NULL)");
                // Score tables key on a nullable idGame without AUTOINCREMENT, so they hold at
                // most one row per game id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Scor2PEntity` (`idGame` INTEGER, `scorMe` INTEGER NOT NULL, `scorYouS` INTEGER NOT NULL, PRIMARY KEY(`idGame`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Game3PEntity` (`idGame` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateGame` INTEGER NOT NULL, `color` INTEGER NOT NULL, `statusGame` INTEGER NOT NULL, `winnerPoints` INTEGER NOT NULL, `name1` TEXT NOT NULL, `name2` TEXT NOT NULL, `name3` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Points3PEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idGame` INTEGER NOT NULL, `pointsGame` INTEGER NOT NULL, `pointsP1` INTEGER NOT NULL, `pointsP2` INTEGER NOT NULL, `pointsP3` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Scor3PEntity` (`idGame` INTEGER, `scorP1` INTEGER NOT NULL, `scorP2` INTEGER NOT NULL, `scorP3` INTEGER NOT NULL, PRIMARY KEY(`idGame`))");
                // name1 is the only nullable name column among the Game tables, and the
                // Game4PEntity validation map matches this with false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Game4PEntity` (`idGame` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateGame` INTEGER NOT NULL, `color` INTEGER NOT NULL, `statusGame` INTEGER NOT NULL, `winnerPoints` INTEGER NOT NULL, `name1` TEXT, `name2` TEXT NOT NULL, `name3` TEXT NOT NULL, `name4` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Points4PEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idGame` INTEGER NOT NULL, `pointsGame` INTEGER NOT NULL, `pointsP1` INTEGER NOT NULL, `pointsP2` INTEGER NOT NULL, `pointsP3` INTEGER NOT NULL, `pointsP4` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Scor4PEntity` (`idGame` INTEGER, `scorP1` INTEGER NOT NULL, `scorP2` INTEGER NOT NULL, `scorP3` INTEGER NOT NULL, `scorP4` INTEGER NOT NULL, PRIMARY KEY(`idGame`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Game2GroupsEntity` (`idGame` INTEGER PRIMARY KEY AUTOINCREMENT, `dateGame` INTEGER NOT NULL, `color` INTEGER NOT NULL, `statusGame` INTEGER NOT NULL, `winnerPoints` INTEGER NOT NULL, `name1` TEXT NOT NULL, `name2` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Points2GroupsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idGame` INTEGER NOT NULL, `pointsWe` INTEGER NOT NULL, `pointsYouP` INTEGER NOT NULL, `pointsGame` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Scor2GroupsEntity` (`idGame` INTEGER, `scorWe` INTEGER NOT NULL, `scorYouP` INTEGER NOT NULL, PRIMARY KEY(`idGame`))");
                // ExtendedGameEntity keys on idGame; path is nullable and lies outside the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ExtendedGameEntity` (`path` TEXT, `idGame` INTEGER, `idWinner` INTEGER NOT NULL, `maxPoints` INTEGER NOT NULL, PRIMARY KEY(`idGame`))");
                // BoltEntity's key lists path, idGame and idRow in that order. The validation map
                // assigns key positions in this order, not in the order of the column list.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BoltEntity` (`path` TEXT NOT NULL, `idRow` INTEGER NOT NULL, `idGame` INTEGER NOT NULL, `idPersonBolt` INTEGER NOT NULL, `nrBolt` INTEGER NOT NULL, PRIMARY KEY(`path`, `idGame`, `idRow`))");
                // This unique index repeats the primary key's columns in the same order.
                // Validation expects it to be unique, under this exact name, with ASC on each
                // column.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BoltEntity_path_idGame_idRow` ON `BoltEntity` (`path`, `idGame`, `idRow`)");
                // BoltManagerEntity keys on (idPerson, idGame); path is required but outside the
                // key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BoltManagerEntity` (`path` TEXT NOT NULL, `idPerson` INTEGER NOT NULL, `idGame` INTEGER NOT NULL, `isMinus10` INTEGER NOT NULL, PRIMARY KEY(`idPerson`, `idGame`))");
                // The unique index again repeats the key columns in key order and is checked under
                // this name in onValidateSchema.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BoltManagerEntity_idPerson_idGame` ON `BoltManagerEntity` (`idPerson`, `idGame`)");
                // WinnerPointsEntity has a single nullable integer column that is also its primary
                // key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WinnerPointsEntity` (`puntiVincenti` INTEGER, PRIMARY KEY(`puntiVincenti`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the same single-row master table as the WorkManager branch, with this
                // schema's own hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3badf0422929865e67a5158cd60290ed')");
                return;
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // A loop counter shared by whichever branch runs. It starts at 0 for the callback walk at
        // the end of that branch.
        int i = 0;
        switch (kind) {
            case 0:
                // Drops only the entity tables of the chosen schema and leaves room_master_table
                // in place. SQLite removes a table's indices together with the table, so no index
                // is dropped separately. Dependency goes before WorkSpec, the table it references,
                // while WorkTag, SystemIdInfo, WorkName and WorkProgress go after it.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // The cast holds only while database is a WorkDatabase_Impl, as the rule on the
                // database field requires for kind 0.
                DatabaseHandle workDatabase = (WorkDatabase_Impl) database;
                int ignored = WorkDatabase_Impl.t;
                // A null callback list skips the walk. Otherwise size is read once and
                // getCallbacks() is fetched again on every step, so the list must not shrink
                // during the walk or get(i) goes out of range.
                List list = workDatabase.getCallbacks();
                if (list != null) {
                    int size = list.size();
                    while (i < size) {
                        ((RoomCallback) workDatabase.getCallbacks().get(i)).getClass();
                        i++;
                    }
                    return;
                }
                return;
            default:
                // App tables are dropped in creation order. None of them declares a foreign key,
                // so the order imposes no constraint.
                db.execSQL("DROP TABLE IF EXISTS `Game2PEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Points2PEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Scor2PEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Game3PEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Points3PEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Scor3PEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Game4PEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Points4PEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Scor4PEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Game2GroupsEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Points2GroupsEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Scor2GroupsEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ExtendedGameEntity`");
                db.execSQL("DROP TABLE IF EXISTS `BoltEntity`");
                db.execSQL("DROP TABLE IF EXISTS `BoltManagerEntity`");
                db.execSQL("DROP TABLE IF EXISTS `WinnerPointsEntity`");
                // Casts to AppDatabase_Impl; every kind other than 0 takes this branch.
                DatabaseHandle appDatabase = (AppDatabase_Impl) database;
                // Same walk as the WorkManager branch: it stops at once on a null list and
                // otherwise visits indices 0 to size - 1.
                List list2 = appDatabase.getCallbacks();
                if (list2 != null) {
                    int size2 = list2.size();
                    while (i < size2) {
                        ((RoomCallback) appDatabase.getCallbacks().get(i)).getClass();
                        i++;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Runs after the tables are created. It only walks the registered callbacks of the
        // matching database object and never uses db.
        int i = 0;
        switch (kind) {
            case 0:
                // The cast needs a WorkDatabase_Impl, following the same kind-to-class rule as
                // dropAllTables.
                DatabaseHandle workDatabase = (WorkDatabase_Impl) database;
                int ignored = WorkDatabase_Impl.t;
                // A null list ends the method. Otherwise each index below the size read here is
                // visited once.
                List list = workDatabase.getCallbacks();
                if (list != null) {
                    int size = list.size();
                    while (i < size) {
                        ((RoomCallback) workDatabase.getCallbacks().get(i)).getClass();
                        i++;
                    }
                    return;
                }
                return;
            default:
                // The app branch casts to AppDatabase_Impl and walks its callbacks the same way.
                DatabaseHandle appDatabase = (AppDatabase_Impl) database;
                List list2 = appDatabase.getCallbacks();
                if (list2 != null) {
                    int size2 = list2.size();
                    while (i < size2) {
                        ((RoomCallback) appDatabase.getCallbacks().get(i)).getClass();
                        i++;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Runs on every open. It attaches db to the database object, then starts invalidation
        // tracking on it, then calls RoomCallback.onOpen(db) once per registered callback. The
        // WorkManager branch also turns on foreign-key enforcement between the first two steps.
        int i = 0;
        switch (kind) {
            case 0:
                DatabaseHandle workDatabase = this.database;
                int ignored = WorkDatabase_Impl.t;
                ((WorkDatabase_Impl) workDatabase).setDatabase(db);
                db.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).internalInitInvalidationTracker(db);
                // The callback list is fetched only after setDatabase and tracking setup, so each
                // RoomCallback.onOpen call comes after the database object already holds db.
                List list = ((WorkDatabase_Impl) this.database).getCallbacks();
                if (list != null) {
                    int size = list.size();
                    // Runs once per list entry, each time with the same db. The size is read once
                    // before the loop.
                    while (i < size) {
                        ((RoomCallback) ((WorkDatabase_Impl) this.database).getCallbacks().get(i)).getClass();
                        RoomCallback.onOpen(db);
                        i++;
                    }
                    return;
                }
                return;
            default:
                ((AppDatabase_Impl) this.database).setDatabase(db);
                ((AppDatabase_Impl) this.database).internalInitInvalidationTracker(db);
                // Same callback walk as above: nothing happens on a null list, and otherwise there
                // is one RoomCallback.onOpen(db) call per entry.
                List list2 = ((AppDatabase_Impl) this.database).getCallbacks();
                if (list2 != null) {
                    int size2 = list2.size();
                    while (i < size2) {
                        ((RoomCallback) ((AppDatabase_Impl) this.database).getCallbacks().get(i)).getClass();
                        RoomCallback.onOpen(db);
                        i++;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Neither schema needs any step after a migration, so this hook has no body for either kind.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Both schemas run the same pre-migration step on db.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Both branches make the same call, so kind does not change the outcome here.
        switch (this.kind) {
            case 0:
                // DBUtil.dropFtsSyncTriggers removes the triggers Room uses to keep FTS tables in
                // sync, clearing them before migrations change tables.
                DBUtil.dropFtsSyncTriggers(db);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                return;
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Kind 0 hands off to validateWorkSchema. Any other kind checks the sixteen app tables
        // inline, in the order createAllTables creates them, and returns at the first mismatch.
        switch (this.kind) {
            case 0:
                return validateWorkSchema(db);
            default:
                // Expected Game2PEntity: seven columns, idGame as the key at position 1, and
                // neither foreign keys nor indices.
                HashMap map = new HashMap(7);
                // The flag is false because Game2PEntity's CREATE statement leaves NOT NULL off
                // idGame; position 1 still marks it as the sole key column.
                map.put("idGame", new Column("idGame", "INTEGER", false, 1, null, 1));
                map.put("dateGame", new Column("dateGame", "INTEGER", true, 0, null, 1));
                map.put("color", new Column("color", "INTEGER", true, 0, null, 1));
                map.put("statusGame", new Column("statusGame", "INTEGER", true, 0, null, 1));
                map.put("winnerPoints", new Column("winnerPoints", "INTEGER", true, 0, null, 1));
                map.put("name1", new Column("name1", "TEXT", true, 0, null, 1));
                HashSet foreignKeys = GeneratedCodeHelpers.putAndCreateSet(map, "name2", new Column("name2", "TEXT", true, 0, null, 1), 0);
                // The index set is empty because no CREATE INDEX is issued for Game2PEntity.
                HashSet hashSet = new HashSet(0);
                TableInfo tableInfo = new TableInfo("Game2PEntity", map, foreignKeys, hashSet);
                TableInfo found = TableInfo.read(db, "Game2PEntity");
                if (!tableInfo.equals(found)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("Game2PEntity(com.sellavio.belotenote.database.entity.players2.Game2PEntity).\n Expected:\n", tableInfo, "\n Found:\n", found));
                }
                HashMap map2 = new HashMap(5);
                // Points tables key on an autoincrement id that is expected nullable, matching its
                // declaration without NOT NULL. idGame here is a plain required column outside the
                // key.
                map2.put("id", new Column("id", "INTEGER", false, 1, null, 1));
                map2.put("idGame", new Column("idGame", "INTEGER", true, 0, null, 1));
                map2.put("pointsMe", new Column("pointsMe", "INTEGER", true, 0, null, 1));
                map2.put("pointsYouS", new Column("pointsYouS", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys2 = GeneratedCodeHelpers.putAndCreateSet(map2, "pointsGame", new Column("pointsGame", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("Points2PEntity", map2, foreignKeys2, hashSet2);
                TableInfo found2 = TableInfo.read(db, "Points2PEntity");
                if (!tableInfo2.equals(found2)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("Points2PEntity(com.sellavio.belotenote.database.entity.players2.Points2PEntity).\n Expected:\n", tableInfo2, "\n Found:\n", found2));
                }
                HashMap map3 = new HashMap(3);
                // Score tables key on idGame, which is nullable because the CREATE statement gives
                // no NOT NULL.
                map3.put("idGame", new Column("idGame", "INTEGER", false, 1, null, 1));
                map3.put("scorMe", new Column("scorMe", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys3 = GeneratedCodeHelpers.putAndCreateSet(map3, "scorYouS", new Column("scorYouS", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet3 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("Scor2PEntity", map3, foreignKeys3, hashSet3);
                TableInfo found3 = TableInfo.read(db, "Scor2PEntity");
                if (!tableInfo3.equals(found3)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("Scor2PEntity(com.sellavio.belotenote.database.entity.players2.Scor2PEntity).\n Expected:\n", tableInfo3, "\n Found:\n", found3));
                }
                HashMap map4 = new HashMap(8);
                // Unlike in Game2PEntity, idGame is expected NOT NULL here, since Game3PEntity's
                // statement declares PRIMARY KEY AUTOINCREMENT NOT NULL.
                map4.put("idGame", new Column("idGame", "INTEGER", true, 1, null, 1));
                map4.put("dateGame", new Column("dateGame", "INTEGER", true, 0, null, 1));
                map4.put("color", new Column("color", "INTEGER", true, 0, null, 1));
                map4.put("statusGame", new Column("statusGame", "INTEGER", true, 0, null, 1));
                map4.put("winnerPoints", new Column("winnerPoints", "INTEGER", true, 0, null, 1));
                map4.put("name1", new Column("name1", "TEXT", true, 0, null, 1));
                map4.put("name2", new Column("name2", "TEXT", true, 0, null, 1));
                HashSet foreignKeys4 = GeneratedCodeHelpers.putAndCreateSet(map4, "name3", new Column("name3", "TEXT", true, 0, null, 1), 0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("Game3PEntity", map4, foreignKeys4, hashSet4);
                TableInfo found4 = TableInfo.read(db, "Game3PEntity");
                if (!tableInfo4.equals(found4)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("Game3PEntity(com.sellavio.belotenote.database.entity.players3.Game3PEntity).\n Expected:\n", tableInfo4, "\n Found:\n", found4));
                }
                HashMap map5 = new HashMap(6);
                // Six columns: the id key, idGame, pointsGame and pointsP1 to pointsP3, all
                // required except the key.
                map5.put("id", new Column("id", "INTEGER", false, 1, null, 1));
                map5.put("idGame", new Column("idGame", "INTEGER", true, 0, null, 1));
                map5.put("pointsGame", new Column("pointsGame", "INTEGER", true, 0, null, 1));
                map5.put("pointsP1", new Column("pointsP1", "INTEGER", true, 0, null, 1));
                map5.put("pointsP2", new Column("pointsP2", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys5 = GeneratedCodeHelpers.putAndCreateSet(map5, "pointsP3", new Column("pointsP3", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet5 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("Points3PEntity", map5, foreignKeys5, hashSet5);
                TableInfo found5 = TableInfo.read(db, "Points3PEntity");
                if (!tableInfo5.equals(found5)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("Points3PEntity(com.sellavio.belotenote.database.entity.players3.Points3PEntity).\n Expected:\n", tableInfo5, "\n Found:\n", found5));
                }
                HashMap map6 = new HashMap(4);
                // Four columns: the nullable idGame key and scorP1 to scorP3.
                map6.put("idGame", new Column("idGame", "INTEGER", false, 1, null, 1));
                map6.put("scorP1", new Column("scorP1", "INTEGER", true, 0, null, 1));
                map6.put("scorP2", new Column("scorP2", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys6 = GeneratedCodeHelpers.putAndCreateSet(map6, "scorP3", new Column("scorP3", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("Scor3PEntity", map6, foreignKeys6, hashSet6);
                TableInfo found6 = TableInfo.read(db, "Scor3PEntity");
                if (!tableInfo6.equals(found6)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("Scor3PEntity(com.sellavio.belotenote.database.entity.players3.Scor3PEntity).\n Expected:\n", tableInfo6, "\n Found:\n", found6));
                }
                HashMap map7 = new HashMap(9);
                // Game4PEntity also declares its key NOT NULL, so the flag is true, as for
                // Game3PEntity.
                map7.put("idGame", new Column("idGame", "INTEGER", true, 1, null, 1));
                map7.put("dateGame", new Column("dateGame", "INTEGER", true, 0, null, 1));
                map7.put("color", new Column("color", "INTEGER", true, 0, null, 1));
                map7.put("statusGame", new Column("statusGame", "INTEGER", true, 0, null, 1));
                map7.put("winnerPoints", new Column("winnerPoints", "INTEGER", true, 0, null, 1));
                // name1 is nullable here while name2 to name4 are required, matching the CREATE
                // statement column by column.
                map7.put("name1", new Column("name1", "TEXT", false, 0, null, 1));
                map7.put("name2", new Column("name2", "TEXT", true, 0, null, 1));
                map7.put("name3", new Column("name3", "TEXT", true, 0, null, 1));
                HashSet foreignKeys7 = GeneratedCodeHelpers.putAndCreateSet(map7, "name4", new Column("name4", "TEXT", true, 0, null, 1), 0);
                HashSet hashSet7 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("Game4PEntity", map7, foreignKeys7, hashSet7);
                TableInfo found7 = TableInfo.read(db, "Game4PEntity");
                if (!tableInfo7.equals(found7)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("Game4PEntity(com.sellavio.belotenote.database.entity.players4.Game4PEntity).\n Expected:\n", tableInfo7, "\n Found:\n", found7));
                }
                HashMap map8 = new HashMap(7);
                // Seven columns: the id key, idGame, pointsGame and pointsP1 to pointsP4.
                map8.put("id", new Column("id", "INTEGER", false, 1, null, 1));
                map8.put("idGame", new Column("idGame", "INTEGER", true, 0, null, 1));
                map8.put("pointsGame", new Column("pointsGame", "INTEGER", true, 0, null, 1));
                map8.put("pointsP1", new Column("pointsP1", "INTEGER", true, 0, null, 1));
                map8.put("pointsP2", new Column("pointsP2", "INTEGER", true, 0, null, 1));
                map8.put("pointsP3", new Column("pointsP3", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys8 = GeneratedCodeHelpers.putAndCreateSet(map8, "pointsP4", new Column("pointsP4", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("Points4PEntity", map8, foreignKeys8, hashSet8);
                TableInfo found8 = TableInfo.read(db, "Points4PEntity");
                if (!tableInfo8.equals(found8)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("Points4PEntity(com.sellavio.belotenote.database.entity.players4.Points4PEntity).\n Expected:\n", tableInfo8, "\n Found:\n", found8));
                }
                HashMap map9 = new HashMap(5);
                // Five columns: the nullable idGame key and scorP1 to scorP4.
                map9.put("idGame", new Column("idGame", "INTEGER", false, 1, null, 1));
                map9.put("scorP1", new Column("scorP1", "INTEGER", true, 0, null, 1));
                map9.put("scorP2", new Column("scorP2", "INTEGER", true, 0, null, 1));
                map9.put("scorP3", new Column("scorP3", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys9 = GeneratedCodeHelpers.putAndCreateSet(map9, "scorP4", new Column("scorP4", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet9 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo("Scor4PEntity", map9, foreignKeys9, hashSet9);
                TableInfo found9 = TableInfo.read(db, "Scor4PEntity");
                if (!tableInfo9.equals(found9)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("Scor4PEntity(com.sellavio.belotenote.database.entity.players4.Scor4PEntity).\n Expected:\n", tableInfo9, "\n Found:\n", found9));
                }
                HashMap map10 = new HashMap(7);
                // Game2GroupsEntity's key is nullable, like Game2PEntity's, because its statement
                // also omits NOT NULL.
                map10.put("idGame", new Column("idGame", "INTEGER", false, 1, null, 1));
                map10.put("dateGame", new Column("dateGame", "INTEGER", true, 0, null, 1));
                map10.put("color", new Column("color", "INTEGER", true, 0, null, 1));
                map10.put("statusGame", new Column("statusGame", "INTEGER", true, 0, null, 1));
                map10.put("winnerPoints", new Column("winnerPoints", "INTEGER", true, 0, null, 1));
                map10.put("name1", new Column("name1", "TEXT", true, 0, null, 1));
                HashSet foreignKeys10 = GeneratedCodeHelpers.putAndCreateSet(map10, "name2", new Column("name2", "TEXT", true, 0, null, 1), 0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo10 = new TableInfo("Game2GroupsEntity", map10, foreignKeys10, hashSet10);
                TableInfo found10 = TableInfo.read(db, "Game2GroupsEntity");
                if (!tableInfo10.equals(found10)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("Game2GroupsEntity(com.sellavio.belotenote.database.entity.groups2.Game2GroupsEntity).\n Expected:\n", tableInfo10, "\n Found:\n", found10));
                }
                HashMap map11 = new HashMap(5);
                // Five columns: the nullable id key, idGame, pointsWe, pointsYouP and pointsGame.
                map11.put("id", new Column("id", "INTEGER", false, 1, null, 1));
                map11.put("idGame", new Column("idGame", "INTEGER", true, 0, null, 1));
                map11.put("pointsWe", new Column("pointsWe", "INTEGER", true, 0, null, 1));
                map11.put("pointsYouP", new Column("pointsYouP", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys11 = GeneratedCodeHelpers.putAndCreateSet(map11, "pointsGame", new Column("pointsGame", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet11 = new HashSet(0);
                TableInfo tableInfo11 = new TableInfo("Points2GroupsEntity", map11, foreignKeys11, hashSet11);
                TableInfo found11 = TableInfo.read(db, "Points2GroupsEntity");
                if (!tableInfo11.equals(found11)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("Points2GroupsEntity(com.sellavio.belotenote.database.entity.groups2.Points2GroupsEntity).\n Expected:\n", tableInfo11, "\n Found:\n", found11));
                }
                HashMap map12 = new HashMap(3);
                // Three columns: the nullable idGame key, scorWe and scorYouP.
                map12.put("idGame", new Column("idGame", "INTEGER", false, 1, null, 1));
                map12.put("scorWe", new Column("scorWe", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys12 = GeneratedCodeHelpers.putAndCreateSet(map12, "scorYouP", new Column("scorYouP", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo12 = new TableInfo("Scor2GroupsEntity", map12, foreignKeys12, hashSet12);
                TableInfo found12 = TableInfo.read(db, "Scor2GroupsEntity");
                if (!tableInfo12.equals(found12)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("Scor2GroupsEntity(com.sellavio.belotenote.database.entity.groups2.Scor2GroupsEntity).\n Expected:\n", tableInfo12, "\n Found:\n", found12));
                }
                HashMap map13 = new HashMap(4);
                // path is nullable and outside the key at position 0; idGame is the key at
                // position 1 and is also nullable.
                map13.put("path", new Column("path", "TEXT", false, 0, null, 1));
                map13.put("idGame", new Column("idGame", "INTEGER", false, 1, null, 1));
                map13.put("idWinner", new Column("idWinner", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys13 = GeneratedCodeHelpers.putAndCreateSet(map13, "maxPoints", new Column("maxPoints", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet13 = new HashSet(0);
                TableInfo tableInfo13 = new TableInfo("ExtendedGameEntity", map13, foreignKeys13, hashSet13);
                TableInfo found13 = TableInfo.read(db, "ExtendedGameEntity");
                if (!tableInfo13.equals(found13)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("ExtendedGameEntity(com.sellavio.belotenote.database.entity.ExtendedGameEntity).\n Expected:\n", tableInfo13, "\n Found:\n", found13));
                }
                HashMap map14 = new HashMap(5);
                // The map is filled in the order path, idRow, idGame, but the key positions follow
                // PRIMARY KEY(path, idGame, idRow): path 1, idGame 2, idRow 3. The put order does
                // not matter; the positions do.
                map14.put("path", new Column("path", "TEXT", true, 1, null, 1));
                map14.put("idRow", new Column("idRow", "INTEGER", true, 3, null, 1));
                map14.put("idGame", new Column("idGame", "INTEGER", true, 2, null, 1));
                map14.put("idPersonBolt", new Column("idPersonBolt", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys14 = GeneratedCodeHelpers.putAndCreateSet(map14, "nrBolt", new Column("nrBolt", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet14 = new HashSet(1);
                // The index is expected to be unique, with its columns and ASC orders in key
                // order. A non-unique index on the same columns would not match.
                hashSet14.add(new Index("index_BoltEntity_path_idGame_idRow", true, Arrays.asList("path", "idGame", "idRow"), Arrays.asList("ASC", "ASC", "ASC")));
                TableInfo tableInfo14 = new TableInfo("BoltEntity", map14, foreignKeys14, hashSet14);
                TableInfo found14 = TableInfo.read(db, "BoltEntity");
                if (!tableInfo14.equals(found14)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("BoltEntity(com.sellavio.belotenote.database.entity.BoltEntity).\n Expected:\n", tableInfo14, "\n Found:\n", found14));
                }
                HashMap map15 = new HashMap(4);
                // path is NOT NULL yet at position 0, because BoltManagerEntity's key is
                // (idPerson, idGame), giving positions 1 and 2.
                map15.put("path", new Column("path", "TEXT", true, 0, null, 1));
                map15.put("idPerson", new Column("idPerson", "INTEGER", true, 1, null, 1));
                map15.put("idGame", new Column("idGame", "INTEGER", true, 2, null, 1));
                HashSet foreignKeys15 = GeneratedCodeHelpers.putAndCreateSet(map15, "isMinus10", new Column("isMinus10", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet15 = new HashSet(1);
                // A unique index on idPerson then idGame, both ASC, under the name used in
                // createAllTables.
                hashSet15.add(new Index("index_BoltManagerEntity_idPerson_idGame", true, Arrays.asList("idPerson", "idGame"), Arrays.asList("ASC", "ASC")));
                TableInfo tableInfo15 = new TableInfo("BoltManagerEntity", map15, foreignKeys15, hashSet15);
                TableInfo found15 = TableInfo.read(db, "BoltManagerEntity");
                if (!tableInfo15.equals(found15)) {
                    return new ValidationResult(false, GeneratedCodeHelpers.concat("BoltManagerEntity(com.sellavio.belotenote.database.entity.BoltManagerEntity).\n Expected:\n", tableInfo15, "\n Found:\n", found15));
                }
                HashMap map16 = new HashMap(1);
                // The only column is also the key, at position 1, and nullable. The set returned
                // by putAndCreateSet serves directly as the empty foreign-key set.
                TableInfo tableInfo16 = new TableInfo("WinnerPointsEntity", map16, GeneratedCodeHelpers.putAndCreateSet(map16, "puntiVincenti", new Column("puntiVincenti", "INTEGER", false, 1, null, 1), 0), new HashSet(0));
                TableInfo found16 = TableInfo.read(db, "WinnerPointsEntity");
                // Reaching this table means the fifteen before it matched, so a match here is the
                // only passing return for the app schema.
                if (tableInfo16.equals(found16)) {
                    return new ValidationResult(true, null);
                }
                return new ValidationResult(false, GeneratedCodeHelpers.concat("WinnerPointsEntity(com.sellavio.belotenote.database.entity.WinnerPointsEntity).\n Expected:\n", tableInfo16, "\n Found:\n", found16));
        }
    }
}
