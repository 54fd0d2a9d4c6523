package app.game.viewmodel;

import android.app.Application;

import app.dao.BoltDao;
import app.dao.BoltManagerDao;
import bolt.BoltGroupEntity;
import bolt.BoltManagerEntity;

import runtime.NullChecks;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import model.ColumnIds;
import model.ResultType;

import room.Database;
import room.EntityAdapter;

public class GameRoundViewModel extends GameScoreViewModel {
   public GameRoundViewModel(Application application) {
      super(application);
      NullChecks.checkNotNullParameter(application, "application");
   }

   /**
    * Ranks columns against winnerPoints. GAME is not a score and is excluded. No column reaching
    * winnerPoints gives CONTINUE, exactly one gives FINISHED, and several give TIED or LEADING.
    * Example: winnerPoints 1001 and scores {1:1050, 2:990} give FINISHED, leader 1, best 1050.
    */
   public static BoltManagerDao computeGameStatus(LinkedHashMap<Integer, Short> scores, short winnerPoints) {
      // The copy lets GAME be removed without changing the caller's map.
      LinkedHashMap copy = new LinkedHashMap(scores);
      copy.remove(ColumnIds.GAME);
      BoltManagerDao result = new BoltManagerDao(4);
      // Columns whose score reached the winning points
      ArrayList reached = new ArrayList();
      Integer leader = null;
      int index = 0;
      boolean tied = false;

      Short best;
      for(best = null; index < copy.keySet().size(); ++index) {
         // LinkedHashMap keeps insertion order. When scores are equal, the earlier column stays
         // leader.
         int key = ((Number)copy.keySet().toArray()[index]).intValue();
         Short score = (Short)copy.get(key);
         // Null scores and scores below winnerPoints are left out of reached.
         if (score != null && score >= winnerPoints) {
            reached.add(key);
            if (best == null || score > best) {
               best = score;
               leader = key;
            } else if (score.shortValue() == best.shortValue()) {
               // Set when a later column equals the best seen so far. It is never cleared, even if
               // a higher score follows.
               tied = true;
            }
         }
      }

      Number status;
      String message;
      if (reached.isEmpty()) {
         status = ResultType.CONTINUE;
         message = "{\n            GameStatus.CONTINUE\n        }";
      } else if (reached.size() == 1) {
         status = ResultType.FINISHED;
         message = "{\n            GameStatus.FINISHED\n        }";
      } else if (tied) {
         status = ResultType.TIED;
         message = "{\n            if (sameVa\u2026D\n            }\n        }";
      } else {
         status = ResultType.LEADING;
         message = "{\n            if (sameVa\u2026D\n            }\n        }";
      }

      NullChecks.checkNotNullExpressionValue(status, message);
      byte statusValue = status.byteValue();
      // leader and best stay null when no column reached winnerPoints.
      result.statementPool = leader;
      result.database = reached;
      result.cache = statusValue;
      result.insertAdapter = best;
      return result;
   }

   /**
    * attempts goes from null to 1, from 2 to 1, and from any other value up by one. For example, 0
    * becomes 1 and 3 becomes 4.
    */
   public final void updateAttempt(BoltGroupEntity group) {
      Byte attempts = group.attempts;
      Byte next;
      // Attempts cycle between 1 and 2
      if (attempts != null && attempts.byteValue() != 2) {
         next = (byte)(attempts.byteValue() + 1);
      } else {
         next = (byte)1;
      }

      group.attempts = next;
      BoltDao dao = GameRoundViewModel.this.getDb().getGroupDao();
      Database database = (Database) dao.data;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         ((EntityAdapter)dao.extra).handleEntity(group);
         ((Database) dao.data).setTransactionSuccessful();
      } finally {
         ((Database) dao.data).endTransaction();
      }

      // Runs only after the update above has committed. A value of 2 records a bolt manager
      // carrying the group's id, groupId and amount, marked synced.
      if (next.byteValue() == 2) {
         BoltManagerEntity manager = new BoltManagerEntity(group.id);
         manager.groupId = group.groupId;
         manager.value = group.amount;
         manager.synced = Boolean.TRUE;
         GameRoundViewModel.this.getDb().getBoltDao().insertBoltManagerIgnore(manager);
      }

   }
}
