/*
 * Base view model that owns the lazily opened AppDatabase and the synchronous write operations the
 * game screens share. Four save methods each run one DAO's shared single-argument statement for a
 * game id inside a transaction. Each then deletes that game's group and bolt-manager rows under a
 * fixed path string. Four counter methods load one score row, add 1 to the counter chosen by a
 * column id and write the row back in a transaction, reporting whether exactly one row changed.
 * Every write method first asserts that no suspending transaction is active on the thread.
 */
package app.game.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.game.data.AutoCompleteReflection;
import twogroups.Scor2GroupsDao;
import twoplayers.Scor2PDao;
import twoplayers.Points2PDao;
import fourplayers.Scor4PDao;
import app.data.ReportSender;
import app.tabledata.DatabaseProvider;
import threeplayers.Points3PDao;
import threeplayers.Scor3PDao;
import scor2groups.Scor2GroupsEntity;
import scor2p.Scor2PEntity;
import scor3p.Scor3PEntity;
import scor4p.Scor4PEntity;
import com.sellavio.belotenote.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.game.ColumnIds;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


public class GameScoreViewModel extends AndroidViewModel {
   /**
    * Lazy holder whose initializer is a DatabaseProvider built with 2 and this view model; it is
    * read through getDb, which casts the value.
    */
   public final Lazy dbLazy$delegate;

   public GameScoreViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      this.dbLazy$delegate = LazyKt.lazy(new DatabaseProvider(2, this));
   }

   /**
    * Runs the statement held by the AutoCompleteReflection DAO for id, then deletes the group and
    * bolt-manager rows filed under action_2_groups_param for the same id. The DAO's uriField holds
    * the database and its uriListField the shared statement.
    */
   public final void saveGroupsAction(short id) {
      AutoCompleteReflection dao = GameScoreViewModel.this.getDb().getPoints2GroupsDao();
      RoomDatabase database = (RoomDatabase) dao.uriField;
      database.assertNotSuspendingTransaction();
      // acquire hands out the shared compiled statement. The finally block returns it with
      // release, after endTransaction, so later callers can reuse it.
      SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.uriListField).acquire();
      statement.bindLong(1, id);
      RoomDatabase transactionDb = (RoomDatabase) dao.uriField;
      // setTransactionSuccessful is reached only if executeUpdateDelete does not throw, so a
      // failure is rolled back at endTransaction.
      transactionDb.beginTransaction();

      try {
         statement.executeUpdateDelete();
         transactionDb.setTransactionSuccessful();
      } finally {
         ((RoomDatabase) dao.uriField).endTransaction();
         ((SharedSQLiteStatement) dao.uriListField).release(statement);
      }

      // These two calls run after the transaction has ended, each as its own database call, so the
      // statement above is already committed when they start.
      GameScoreViewModel.this.getDb().getGroupDao().deleteByPathAndGame("action_2_groups_param", id);
      GameScoreViewModel.this.getDb().getBoltDao().deleteBoltManager("action_2_groups_param", id);
   }

   /**
    * Same sequence as saveGroupsAction, using the Points2PDao statement and the action_2_param
    * path.
    */
   public final void saveAction2Param(short id) {
      Points2PDao dao = GameScoreViewModel.this.getDb().getTeamGameDao();
      Short boxedId = id;
      Object databaseRef = dao.database;
      RoomDatabase database = (RoomDatabase) databaseRef;
      database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.statement).acquire();
      if (boxedId == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, boxedId.shortValue());
      }

      database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         ((RoomDatabase) databaseRef).setTransactionSuccessful();
      } finally {
         database.endTransaction();
         ((SharedSQLiteStatement) dao.statement).release(statement);
      }

      GameScoreViewModel.this.getDb().getGroupDao().deleteByPathAndGame("action_2_param", id);
      GameScoreViewModel.this.getDb().getBoltDao().deleteBoltManager("action_2_param", id);
   }

   /**
    * Same sequence, using the Points3PDao statement and the action_3_param path.
    */
   public final void saveAction3Param(short id) {
      Points3PDao dao = GameScoreViewModel.this.getDb().getPoints3PDao();
      Short boxedId = id;
      RoomDatabase database = (RoomDatabase) dao.database;
      database.assertNotSuspendingTransaction();
      SharedSQLiteStatement sharedStatement = (SharedSQLiteStatement) dao.statement;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      if (boxedId == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, boxedId.shortValue());
      }

      database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         ((RoomDatabase) dao.database).setTransactionSuccessful();
      } finally {
         ((RoomDatabase) dao.database).endTransaction();
         ((SharedSQLiteStatement) dao.statement).release(statement);
      }

      GameScoreViewModel.this.getDb().getGroupDao().deleteByPathAndGame("action_3_param", id);
      GameScoreViewModel.this.getDb().getBoltDao().deleteBoltManager("action_3_param", id);
   }

   /**
    * Same sequence, using the statement kept by ReportSender and the action_4_param path.
    * ReportSender's state field holds the database and its context field the shared statement.
    */
   public final void saveAction4Param(short id) {
      ReportSender dao = GameScoreViewModel.this.getDb().getReportSender();
      Short boxedId = id;
      Object databaseRef = dao.state;
      RoomDatabase database = (RoomDatabase) databaseRef;
      database.assertNotSuspendingTransaction();
      SharedSQLiteStatement sharedStatement = (SharedSQLiteStatement) dao.context;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      if (boxedId == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, boxedId.shortValue());
      }

      database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         ((RoomDatabase) dao.state).setTransactionSuccessful();
      } finally {
         ((RoomDatabase) databaseRef).endTransaction();
         sharedStatement.release(statement);
      }

      GameScoreViewModel.this.getDb().getGroupDao().deleteByPathAndGame("action_4_param", id);
      GameScoreViewModel.this.getDb().getBoltDao().deleteBoltManager("action_4_param", id);
   }

   /**
    * Returns the same instance as getDb.
    */
   public final AppDatabase getDatabase() {
      return getDb();
   }

   /**
    * The first call opens the database through the provider, and later calls return that same
    * instance. Throws NullPointerException if the provider yields null.
    */
   public final AppDatabase getDb() {
      Object value = this.dbLazy$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-db>(...)");
      return (AppDatabase) value;
   }

   /**
    * Loads the Scor2GroupsDao row for id and adds 1 to scorWe for ID_TEAM_1 or to scorYouP for
    * ID_TEAM_2. Any other column changes nothing, but the row is still written back. The row and
    * the chosen counter must be non-null, because they are dereferenced and unboxed.
    */
   public final boolean bumpGame2Counter(short id, int column) {
      Scor2GroupsEntity points = GameScoreViewModel.this.getDb().getScor2GroupsDao().findScore(id);
      Integer columnId = ColumnIds.ID_TEAM_1;
      // The null test only guards the unboxing; a null ColumnIds value simply never matches.
      if (columnId != null && column == columnId.intValue()) {
         // The sum is cast to short, so 32767 wraps to -32768.
         short count = (short)(points.scorWe + 1);
         points.scorWe = Short.valueOf(count);
      } else {
         columnId = ColumnIds.ID_TEAM_2;
         if (columnId != null && column == columnId.intValue()) {
            short count = (short)(points.scorYouP + 1);
            points.scorYouP = count;
         }
      }

      // The DAO is fetched again here; its db field carries the database and its updateAdapter
      // field the update adapter.
      Scor2GroupsDao dao = GameScoreViewModel.this.getDb().getScor2GroupsDao();
      RoomDatabase database = (RoomDatabase) dao.db;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      int updated;
      try {
         // handle returns the number of rows updated, matched by the entity's primary key; 0 means
         // no row matched.
         updated = ((EntityDeletionOrUpdateAdapter)dao.updateAdapter).handle(points);
         ((RoomDatabase) dao.db).setTransactionSuccessful();
      } finally {
         ((RoomDatabase) dao.db).endTransaction();
      }

      // True only when exactly one row was updated.
      return updated == 1;
   }

   /**
    * Same steps on the Scor2PDao row: ID_PERSON_2_1 bumps scorMe and ID_PERSON_2_2 bumps scorYouS.
    */
   public final boolean bumpGame3Counter(short id, int column) {
      Scor2PEntity points = GameScoreViewModel.this.getDb().getScor2PDao().getScore(id);
      Integer columnId = ColumnIds.ID_PERSON_2_1;
      if (columnId != null && column == columnId.intValue()) {
         short count = (short)(points.scorMe + 1);
         points.scorMe = Short.valueOf(count);
      } else {
         columnId = ColumnIds.ID_PERSON_2_2;
         if (columnId != null && column == columnId.intValue()) {
            short count = (short)(points.scorYouS + 1);
            points.scorYouS = count;
         }
      }

      Scor2PDao dao = GameScoreViewModel.this.getDb().getScor2PDao();
      RoomDatabase database = (RoomDatabase) dao.db;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      int updated;
      try {
         updated = ((EntityDeletionOrUpdateAdapter)dao.updateAdapter).handle(points);
         ((RoomDatabase) dao.db).setTransactionSuccessful();
      } finally {
         ((RoomDatabase) dao.db).endTransaction();
      }

      return updated == 1;
   }

   /**
    * Same steps on the Scor3PDao row loaded by findRoundPoints: ID_PERSON_3_1 through
    * ID_PERSON_3_3 bump scorP1 through scorP3.
    */
   public final boolean bumpGame4Counter(short id, int column) {
      Scor3PEntity points = GameScoreViewModel.this.getDb().getScor3PDao().findRoundPoints(id);
      Integer columnId = ColumnIds.ID_PERSON_3_1;
      if (columnId != null && column == columnId.intValue()) {
         short count = (short)(points.scorP1 + 1);
         points.scorP1 = Short.valueOf(count);
      } else {
         columnId = ColumnIds.ID_PERSON_3_2;
         if (columnId != null && column == columnId.intValue()) {
            short count = (short)(points.scorP2 + 1);
            points.scorP2 = count;
         } else {
            columnId = ColumnIds.ID_PERSON_3_3;
            if (columnId != null && column == columnId.intValue()) {
               short count = (short)(points.scorP3 + 1);
               points.scorP3 = count;
            }
         }
      }

      Scor3PDao dao = GameScoreViewModel.this.getDb().getScor3PDao();
      RoomDatabase database = (RoomDatabase) dao.db;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      int updated;
      try {
         updated = ((EntityDeletionOrUpdateAdapter)dao.updateAdapter).handle(points);
         ((RoomDatabase) dao.db).setTransactionSuccessful();
      } finally {
         ((RoomDatabase) dao.db).endTransaction();
      }

      return updated == 1;
   }

   /**
    * Same steps on the Scor4PDao row: ID_PERSON_4_1 through ID_PERSON_4_4 bump scorP1 through
    * scorP4. The comparisons run in that order and stop at the first match.
    */
   public final boolean bumpGame5Counter(short id, int column) {
      Scor4PEntity points = GameScoreViewModel.this.getDb().getScor4PDao().getScore(id);
      Integer columnId = ColumnIds.ID_PERSON_4_1;
      if (columnId != null && column == columnId.intValue()) {
         short count = (short)(points.scorP1 + 1);
         points.scorP1 = Short.valueOf(count);
      } else {
         columnId = ColumnIds.ID_PERSON_4_2;
         if (columnId != null && column == columnId.intValue()) {
            short count = (short)(points.scorP2 + 1);
            points.scorP2 = count;
         } else {
            columnId = ColumnIds.ID_PERSON_4_3;
            if (columnId != null && column == columnId.intValue()) {
               short count = (short)(points.scorP3 + 1);
               points.scorP3 = count;
            } else {
               columnId = ColumnIds.ID_PERSON_4_4;
               if (columnId != null && column == columnId.intValue()) {
                  short count = (short)(points.scorP4 + 1);
                  points.scorP4 = count;
               }
            }
         }
      }

      Scor4PDao dao = GameScoreViewModel.this.getDb().getScor4PDao();
      RoomDatabase database = (RoomDatabase) dao.db;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      int updated;
      try {
         updated = ((EntityDeletionOrUpdateAdapter)dao.updateAdapter).handle(points);
         ((RoomDatabase) dao.db).setTransactionSuccessful();
      } finally {
         ((RoomDatabase) dao.db).endTransaction();
      }

      return updated == 1;
   }
}
