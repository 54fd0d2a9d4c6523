/*
 * Adds the end-of-game check and the bolt attempt counter to the score view model, reusing its
 * lazily opened database. computeGameStatus is a pure static function over a column-to-score map.
 * updateAttempt writes a BoltEntity and, when the attempt count reaches 2, also a
 * BoltManagerEntity.
 */
package app.game.viewmodel;

import android.app.Application;

import app.dao.BoltDao;
import winner.InfoWinner;
import entities.BoltEntity;
import entities.BoltManagerEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.game.ColumnIds;
import app.game.ResultType;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public class GameRoundViewModel extends GameScoreViewModel {
   public GameRoundViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }

   /**
    * Scores at or above winnerPoints count as reached. With winnerPoints 151: {A:160, B:155} gives
    * EXTENDED with leader A, {A:160, B:160} gives EXTENDED_MANDATORY, and {A:160} alone gives
    * FINISHED. When no score is reached the result is PLAYING, with winnerId and points both null.
    */
   public static InfoWinner computeGameStatus(LinkedHashMap<Integer, Short> scores, short winnerPoints) {
      // Works on a copy, so the caller's map keeps its game-points entry.
      LinkedHashMap copy = new LinkedHashMap(scores);
      copy.remove(ColumnIds.ID_GAME_POINTS);
      InfoWinner result = new InfoWinner();
      // Columns whose score reached the winning points
      ArrayList reached = new ArrayList();
      Integer leader = null;
      int index = 0;
      boolean tied = false;

      Short best;
      // Keys are visited in the map's insertion order, which decides the leader on a tie: the
      // first column holding the top score stays leader.
      for(best = null; index < copy.keySet().size(); ++index) {
         int key = ((Number)copy.keySet().toArray()[index]).intValue();
         Short score = (Short)copy.get(key);
         if (score != null && score >= winnerPoints) {
            reached.add(key);
            if (best == null || score > best) {
               best = score;
               leader = key;
               // A strictly higher score clears tied. tied is therefore true only when the final
               // best score is shared, not when lower reached scores match each other.
               tied = false;
            } else if (score.shortValue() == best.shortValue()) {
               // Set when a later column equals the best seen so far.
               tied = true;
            }
         }
      }

      Number status;
      String message;
      if (reached.isEmpty()) {
         status = ResultType.PLAYING;
         message = "{\n            GameStatus.CONTINUE\n        }";
      } else if (reached.size() == 1) {
         status = ResultType.FINISHED;
         message = "{\n            GameStatus.FINISHED\n        }";
      } else if (tied) {
         status = ResultType.EXTENDED_MANDATORY;
         message = "{\n            if (sameVa\u2026D\n            }\n        }";
      } else {
         status = ResultType.EXTENDED;
         message = "{\n            if (sameVa\u2026D\n            }\n        }";
      }

      // Only guards against a null status; the text serves solely as the exception message.
      Intrinsics.checkNotNullExpressionValue(status, message);
      byte statusValue = status.byteValue();
      result.winnerId = leader;
      result.winners = reached;
      result.resultType = statusValue;
      result.points = best;
      return result;
   }

   /**
    * Writes the new attempt count inside a transaction, then records the -10 flag as a separate
    * write.
    */
   public final void updateAttempt(BoltEntity group) {
      Byte attempts = group.nrBolt;
      Byte next;
      // Attempts cycle between 1 and 2
      if (attempts != null && attempts.byteValue() != 2) {
         // Any stored value other than 2 is incremented, so 0 becomes 1 and 1 becomes 2; null and
         // 2 both reset to 1.
         next = (byte)(attempts.byteValue() + 1);
      } else {
         next = (byte)1;
      }

      group.nrBolt = next;
      BoltDao dao = GameRoundViewModel.this.getDb().getGroupDao();
      RoomDatabase database = (RoomDatabase) dao.first;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         ((EntityInsertionAdapter)dao.second).insert(group);
         ((RoomDatabase) dao.first).setTransactionSuccessful();
      } finally {
         ((RoomDatabase) dao.first).endTransaction();
      }

      // Runs only after the update above has committed. A value of 2 marks the player's bolt
      // manager for the -10.
      if (next.byteValue() == 2) {
         BoltManagerEntity manager = new BoltManagerEntity(group.path);
         manager.idGame = group.gameId;
         manager.idPerson = group.personId;
         manager.minus10 = Boolean.TRUE;
         GameRoundViewModel.this.getDb().getBoltDao().insertBoltManagerIgnore(manager);
      }

   }
}
