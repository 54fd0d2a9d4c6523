package app.game.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.game.data.AutoCompleteReflection;
import app.game.data.GameGroupDao;
import app.storage.ScoreStore;
import app.storage.TypedAttributes;
import app.data.FragmentStore;
import app.data.ReportSender;
import app.tabledata.DatabaseProvider;
import dao3p.Points3PDao;
import dao3p.RoundDao;
import groups.GameGroupPointsEntity;
import game2p.Game2PPointsEntity;
import game3p.Game3PPointsEntity;
import game4p.Game4PPointsEntity;
import com.sellavio.belotenote.database.AppDatabase;

import runtime.NullChecks;

import core.LazyHolder;

import model.ColumnIds;

import room.Database;
import room.EntityAdapter;
import room.SharedStatement;

import sqlite.Statement;

/**
 * Base view model for score writes. The database is only built on the first getDb call.
 */
public class GameScoreViewModel extends AndroidViewModel {
   public final LazyHolder dbLazy$delegate;

   public GameScoreViewModel(Application application) {
      super(application);
      NullChecks.checkNotNullParameter(application, "application");
      this.dbLazy$delegate = new LazyHolder(new DatabaseProvider(2, this));
   }

   /**
    * Runs the team dao's shared statement with id bound to its first parameter. It then calls
    * deleteByPathAndGame and deleteBoltManager with the path string and the same id. The three
    * writes commit separately, so if a later one fails, the earlier ones stay applied.
    */
   public final void saveGroupsAction(short id) {
      AutoCompleteReflection dao = GameScoreViewModel.this.getDb().getTeamDao();
      Database database = (Database) dao.uriField;
      // Fails if the caller is already inside a suspending transaction. That check must come
      // before the statement is taken.
      database.assertNotSuspendingTransaction();
      // The shared statement is reused across calls. It is released in finally so it is handed
      // back even when execution throws.
      Statement statement = ((SharedStatement) dao.uriListField).acquire();
      statement.bindLong(1, id);
      Database transactionDb = (Database) dao.uriField;
      transactionDb.beginTransaction();

      try {
         statement.executeUpdateDelete();
         // Success is marked only after the statement ran. On an exception endTransaction rolls
         // the change back.
         transactionDb.setTransactionSuccessful();
      } finally {
         ((Database) dao.uriField).endTransaction();
         ((SharedStatement) dao.uriListField).release(statement);
      }

      // These two run after the transaction above has ended, each on its own.
      GameScoreViewModel.this.getDb().getGroupDao().deleteByPathAndGame("action_2_groups_param", id);
      GameScoreViewModel.this.getDb().getBoltDao().deleteBoltManager("action_2_groups_param", id);
   }

   /**
    * Same pattern as saveGroupsAction, using the team game dao and the "action_2_param" path.
    */
   public final void saveAction2Param(short id) {
      TypedAttributes dao = GameScoreViewModel.this.getDb().getTeamGameDao();
      Short boxedId = id;
      Object databaseRef = dao.context;
      Database database = (Database) databaseRef;
      database.assertNotSuspendingTransaction();
      Statement statement = ((SharedStatement) dao.cache).acquire();
      if (boxedId == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, boxedId.shortValue());
      }

      database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         ((Database) databaseRef).setTransactionSuccessful();
      } finally {
         database.endTransaction();
         ((SharedStatement) dao.cache).release(statement);
      }

      GameScoreViewModel.this.getDb().getGroupDao().deleteByPathAndGame("action_2_param", id);
      GameScoreViewModel.this.getDb().getBoltDao().deleteBoltManager("action_2_param", id);
   }

   /**
    * Same pattern, using the team points dao and the "action_3_param" path.
    */
   public final void saveAction3Param(short id) {
      Points3PDao dao = GameScoreViewModel.this.getDb().getTeamPointsDao();
      Short boxedId = id;
      Database database = (Database) dao.database;
      database.assertNotSuspendingTransaction();
      SharedStatement sharedStatement = (SharedStatement) dao.statementPool;
      Statement statement = sharedStatement.acquire();
      if (boxedId == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, boxedId.shortValue());
      }

      database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         ((Database) dao.database).setTransactionSuccessful();
      } finally {
         ((Database) dao.database).endTransaction();
         ((SharedStatement) dao.statementPool).release(statement);
      }

      GameScoreViewModel.this.getDb().getGroupDao().deleteByPathAndGame("action_3_param", id);
      GameScoreViewModel.this.getDb().getBoltDao().deleteBoltManager("action_3_param", id);
   }

   /**
    * Same pattern, using the team score dao and the "action_4_param" path.
    */
   public final void saveAction4Param(short id) {
      ReportSender dao = GameScoreViewModel.this.getDb().getTeamScoreDao();
      Short boxedId = id;
      Object databaseRef = dao.state;
      Database database = (Database) databaseRef;
      database.assertNotSuspendingTransaction();
      SharedStatement sharedStatement = (SharedStatement) dao.context;
      Statement statement = sharedStatement.acquire();
      if (boxedId == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, boxedId.shortValue());
      }

      database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         ((Database) dao.state).setTransactionSuccessful();
      } finally {
         ((Database) databaseRef).endTransaction();
         sharedStatement.release(statement);
      }

      GameScoreViewModel.this.getDb().getGroupDao().deleteByPathAndGame("action_4_param", id);
      GameScoreViewModel.this.getDb().getBoltDao().deleteBoltManager("action_4_param", id);
   }

   /**
    * Every dao access goes through here, so the lazily held database is created at most once per
    * call chain. The cast relies on the holder yielding an AppDatabase.
    */
   public final AppDatabase getDb() {
      Object value = this.dbLazy$delegate.getValue();
      NullChecks.checkNotNullExpressionValue(value, "<get-db>(...)");
      return (AppDatabase) value;
   }

   /**
    * Reads the score row for id and adds one to the counter of the matching column, then writes
    * the row back. If column matches neither group, the unchanged row is still written. If no row
    * exists for id, points is null and the field access throws.
    */
   public final boolean bumpGame2Counter(short id, int column) {
      GameGroupPointsEntity points = GameScoreViewModel.this.getDb().getBoltManagerDao().findScore(id);
      Integer columnId = ColumnIds.GROUP_1;
      // ColumnIds values are boxed, so each is null-checked before unboxing for the comparison.
      if (columnId != null && column == columnId.intValue()) {
         // The short cast wraps, so 32767 + 1 is stored as -32768.
         short count = (short)(points.count1 + 1);
         points.count1 = Short.valueOf(count);
      } else {
         columnId = ColumnIds.GROUP_2;
         if (columnId != null && column == columnId.intValue()) {
            short count = (short)(points.count2 + 1);
            points.count2 = count;
         }
      }

      GameGroupDao dao = GameScoreViewModel.this.getDb().getBoltManagerDao();
      Database database = (Database) dao.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      int updated;
      try {
         updated = ((EntityAdapter)dao.deleteStatement).handle(points);
         ((Database) dao.database).setTransactionSuccessful();
      } finally {
         ((Database) dao.database).endTransaction();
      }

      // True only when the adapter reports exactly one affected row. 0 means no stored row matched
      // the entity.
      return updated == 1;
   }

   /**
    * Two-player variant of bumpGame2Counter, with counters count1 and count2 selected by P2_1 and
    * P2_2.
    */
   public final boolean bumpGame3Counter(short id, int column) {
      Game2PPointsEntity points = GameScoreViewModel.this.getDb().getBoltStatsDao().getScore(id);
      Integer columnId = ColumnIds.P2_1;
      if (columnId != null && column == columnId.intValue()) {
         short count = (short)(points.count1 + 1);
         points.count1 = Short.valueOf(count);
      } else {
         columnId = ColumnIds.P2_2;
         if (columnId != null && column == columnId.intValue()) {
            short count = (short)(points.count2 + 1);
            points.count2 = count;
         }
      }

      ScoreStore dao = GameScoreViewModel.this.getDb().getBoltStatsDao();
      Database database = (Database) dao.executor;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      int updated;
      try {
         updated = ((EntityAdapter)dao.lock).handle(points);
         ((Database) dao.executor).setTransactionSuccessful();
      } finally {
         ((Database) dao.executor).endTransaction();
      }

      return updated == 1;
   }

   /**
    * Three-player variant, with P3_1 to P3_3 selecting count1 to count3. Any other column writes
    * the row back unchanged.
    */
   public final boolean bumpGame4Counter(short id, int column) {
      Game3PPointsEntity points = GameScoreViewModel.this.getDb().getRoundDao().findRoundPoints(id);
      Integer columnId = ColumnIds.P3_1;
      if (columnId != null && column == columnId.intValue()) {
         short count = (short)(points.count1 + 1);
         points.count1 = Short.valueOf(count);
      } else {
         columnId = ColumnIds.P3_2;
         if (columnId != null && column == columnId.intValue()) {
            short count = (short)(points.count2 + 1);
            points.count2 = count;
         } else {
            columnId = ColumnIds.P3_3;
            if (columnId != null && column == columnId.intValue()) {
               short count = (short)(points.count3 + 1);
               points.count3 = count;
            }
         }
      }

      RoundDao dao = GameScoreViewModel.this.getDb().getRoundDao();
      Database database = (Database) dao.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      int updated;
      try {
         updated = ((EntityAdapter)dao.insertAdapter).handle(points);
         ((Database) dao.database).setTransactionSuccessful();
      } finally {
         ((Database) dao.database).endTransaction();
      }

      return updated == 1;
   }

   /**
    * Four-player variant, with P4_1 to P4_4 selecting count1 to count4. Each counter wraps at the
    * short limit, the same way as above.
    */
   public final boolean bumpGame5Counter(short id, int column) {
      Game4PPointsEntity points = GameScoreViewModel.this.getDb().getScoreDao().getScore(id);
      Integer columnId = ColumnIds.P4_1;
      if (columnId != null && column == columnId.intValue()) {
         short count = (short)(points.count1 + 1);
         points.count1 = Short.valueOf(count);
      } else {
         columnId = ColumnIds.P4_2;
         if (columnId != null && column == columnId.intValue()) {
            short count = (short)(points.count2 + 1);
            points.count2 = count;
         } else {
            columnId = ColumnIds.P4_3;
            if (columnId != null && column == columnId.intValue()) {
               short count = (short)(points.count3 + 1);
               points.count3 = count;
            } else {
               columnId = ColumnIds.P4_4;
               if (columnId != null && column == columnId.intValue()) {
                  short count = (short)(points.count4 + 1);
                  points.count4 = count;
               }
            }
         }
      }

      FragmentStore dao = GameScoreViewModel.this.getDb().getScoreDao();
      Database database = (Database) dao.addedFragments;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      int updated;
      try {
         updated = ((EntityAdapter)dao.savedStates).handle(points);
         ((Database) dao.addedFragments).setTransactionSuccessful();
      } finally {
         ((Database) dao.addedFragments).endTransaction();
      }

      return updated == 1;
   }
}
