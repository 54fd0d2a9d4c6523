/*
 * Loads one saved game from the Room database when the view model is built and publishes it as a
 * GameSnapshot through gameLiveData. The constructor picks one of four tables by the ordinal of
 * gamePath. It runs a one-row query keyed by gameId on the matching DAO's database and copies the
 * row into an entity. It then packs id, winning points, color, status and a sorted column-to-name
 * map into the snapshot. The database sits behind a lazy delegate, so the first query in the
 * constructor opens it. getGameName supplies the label stored under the game-points column in
 * every branch.
 */
package app.game.viewmodel;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sellavio.belotenote.R;
import com.sellavio.belotenote.database.AppDatabase;

import fourplayers.Game4PDao;
import app.game.ViewModelFactory;
import twogroups.Game2GroupsDao;
import twoplayers.Game2PDao;
import threeplayers.Game3PDao;
import app.game.entity.Game2GroupsEntity;
import app.game.entity.Game2PEntity;
import app.game.entity.Game3PEntity;
import app.game.entity.Game4PEntity;
import state.GameSnapshot;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.game.ColumnIds;
import app.game.GameType;

import java.util.Map;
import java.util.TreeMap;

import util.DbUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;



/**
 * All loading work happens in the constructor. This class sets gameLiveData at most once, and
 * never when the ordinal of gamePath is outside 0 to 3.
 */
public final class GameLoadViewModel extends AndroidViewModel {
   public final GameType gamePath;
   public final short gameId;
   /**
    * Lazy holder of the AppDatabase: the first getValue() opens it and later calls return the same
    * instance, cast to AppDatabase at each use.
    */
   public final Lazy dbLazy$delegate;
   /**
    * Receives the GameSnapshot built by the constructor; observers never get a value when the
    * constructor returns early for an unknown ordinal.
    */
   public final MutableLiveData gameLiveData;

   /**
    * Runs the database read synchronously on the calling thread. Because it ends with setValue, it
    * must be called on the main thread, as LiveData requires.
    */
   public GameLoadViewModel(Application application, GameType gamePath, short gameId) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      Intrinsics.checkNotNullParameter(gamePath, "gamePath");
      this.gamePath = gamePath;
      this.gameId = gameId;
      // The factory built with argument 1 is the initializer passed to the lazy delegate; the
      // database is not touched until the first getValue call below.
      ViewModelFactory factory = new ViewModelFactory(application, 1);
      this.dbLazy$delegate = LazyKt.lazy(factory);
      this.gameLiveData = new MutableLiveData();
      // The ordinal selects the table: 0 reads Game2PEntity, 1 Game3PEntity, 2 Game4PEntity and 3
      // Game2GroupsEntity, so reordering the GameType constants changes which table is read.
      int ordinal = gamePath.ordinal();
      GameSnapshot snapshot;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  // Any other ordinal skips the database entirely and leaves gameLiveData without
                  // a value.
                  return;
               }
               // Only the DAO's db field is used. The query is written here rather than taken from
               // a DAO method, so the column names below must match the Game2GroupsEntity table.
               Game2GroupsDao dao = ((AppDatabase) this.dbLazy$delegate.getValue()).getPlayerDao();
               // acquire takes a pooled query with one bind slot; release in the finally block
               // hands it back after the cursor is closed.
               RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Game2GroupsEntity where idGame = ?", 1);
               // Bind slots are 1-based, and the short id widens to long unchanged: for example,
               // 42 binds as 42.
               query.bindLong(1, gameId);
               ((RoomDatabase) dao.db).assertNotSuspendingTransaction();
               Cursor cursor = DbUtil.query((RoomDatabase) dao.db, query);
               Game2GroupsEntity entity;
               try {
                  // Each lookup throws if the result lacks that column, and the finally block
                  // still runs. The indexes are resolved once and then reused for the row read.
                  int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
                  int dateGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateGame");
                  int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                  int statusGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusGame");
                  int winnerPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "winnerPoints");
                  int name1Index = CursorUtil.getColumnIndexOrThrow(cursor, "name1");
                  int name2Index = CursorUtil.getColumnIndexOrThrow(cursor, "name2");
                  // Only the first matching row is read and any further rows are ignored; an empty
                  // result leaves entity null.
                  if (cursor.moveToFirst()) {
                     entity = new Game2GroupsEntity();
                     entity.idGame = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                     entity.dateGame = cursor.isNull(dateGameIndex) ? null : Long.valueOf(cursor.getLong(dateGameIndex));
                     entity.color = cursor.isNull(colorIndex) ? null : Integer.valueOf(cursor.getInt(colorIndex));
                     // statusGame is read as a short and cast to byte, which keeps only the low 8
                     // bits: a stored 5 stays 5, while a stored 300 becomes 44.
                     entity.statusGame = cursor.isNull(statusGameIndex) ? null : Byte.valueOf((byte) cursor.getShort(statusGameIndex));
                     entity.winnerPoints = cursor.isNull(winnerPointsIndex) ? null : Short.valueOf(cursor.getShort(winnerPointsIndex));
                     entity.name1 = cursor.isNull(name1Index) ? null : cursor.getString(name1Index);
                     entity.name2 = cursor.isNull(name2Index) ? null : cursor.getString(name2Index);
                  } else {
                     // A null entity makes the first field access after the finally block throw
                     // NullPointerException, so a row for gameId must exist before this view model
                     // is built.
                     entity = null;
                  }
               } finally {
                  cursor.close();
                  query.release();
               }

               // The names map starts with the game-points column mapped to the localized label.
               // It then gets one entry per team or player column.
               Integer gameKey = ColumnIds.ID_GAME_POINTS;
               String gameName = this.getGameName();
               Map map = MapsKt.mapOf(new Pair(gameKey, gameName));
               // A TreeMap keeps keys in ascending Integer order, so the column order seen by
               // consumers follows the numeric ColumnIds values, not the order of the put calls.
               TreeMap names = new TreeMap<>(map);
               // Null names from the row are stored as null values; TreeMap accepts null values,
               // though not null keys.
               names.put(ColumnIds.ID_TEAM_1, entity.name1);
               names.put(ColumnIds.ID_TEAM_2, entity.name2);
               Number idGame = entity.idGame;
               // Each check throws NullPointerException, with the quoted text as its message, when
               // that column was NULL, so idGame, winnerPoints, color and statusGame must all be
               // set. dateGame is read but never put into the snapshot.
               Intrinsics.checkNotNullExpressionValue(idGame, "game2GroupsEntity.idGame");
               short idGameValue = idGame.shortValue();
               Number winnerPoints = entity.winnerPoints;
               Intrinsics.checkNotNullExpressionValue(winnerPoints, "game2GroupsEntity.winnerPoints");
               short winnerPointsValue = winnerPoints.shortValue();
               Number color = entity.color;
               Intrinsics.checkNotNullExpressionValue(color, "game2GroupsEntity.color");
               int colorValue = color.intValue();
               Number statusGame = entity.statusGame;
               Intrinsics.checkNotNullExpressionValue(statusGame, "game2GroupsEntity.statusGame");
               byte statusValue = statusGame.byteValue();
               // The arguments are id, winning points, color, status and names; the other three
               // branches pass them in the same order.
               snapshot = new GameSnapshot(idGameValue, winnerPointsValue, colorValue, statusValue, names);
            } else {
               // Four-player branch: the query has the same shape, and its four name columns map
               // to ID_PERSON_4_1 through ID_PERSON_4_4.
               Game4PDao dao = ((AppDatabase) this.dbLazy$delegate.getValue()).getGameScoreDao();
               RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Game4PEntity where idGame = ?", 1);
               query.bindLong(1, gameId);
               ((RoomDatabase) dao.db).assertNotSuspendingTransaction();
               Cursor cursor = DbUtil.query((RoomDatabase) dao.db, query);
               Game4PEntity entity;
               try {
                  int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
                  int dateGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateGame");
                  int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                  int statusGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusGame");
                  int winnerPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "winnerPoints");
                  int name1Index = CursorUtil.getColumnIndexOrThrow(cursor, "name1");
                  int name2Index = CursorUtil.getColumnIndexOrThrow(cursor, "name2");
                  int name3Index = CursorUtil.getColumnIndexOrThrow(cursor, "name3");
                  int name4Index = CursorUtil.getColumnIndexOrThrow(cursor, "name4");
                  if (cursor.moveToFirst()) {
                     entity = new Game4PEntity();
                     entity.idGame = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                     // Here dateGame and color are read as primitives with no isNull test. Unlike
                     // the two-player and two-group branches, color then needs no null check
                     // before the snapshot is built.
                     entity.dateGame = cursor.getLong(dateGameIndex);
                     entity.color = cursor.getInt(colorIndex);
                     entity.statusGame = cursor.isNull(statusGameIndex) ? null : Byte.valueOf((byte) cursor.getShort(statusGameIndex));
                     entity.winnerPoints = cursor.isNull(winnerPointsIndex) ? null : Short.valueOf(cursor.getShort(winnerPointsIndex));
                     entity.name1 = cursor.isNull(name1Index) ? null : cursor.getString(name1Index);
                     entity.name2 = cursor.isNull(name2Index) ? null : cursor.getString(name2Index);
                     entity.name3 = cursor.isNull(name3Index) ? null : cursor.getString(name3Index);
                     entity.name4 = cursor.isNull(name4Index) ? null : cursor.getString(name4Index);
                  } else {
                     entity = null;
                  }
               } finally {
                  cursor.close();
                  query.release();
               }

               Integer gameKey = ColumnIds.ID_GAME_POINTS;
               String gameName = this.getGameName();
               Map map = MapsKt.mapOf(new Pair(gameKey, gameName));
               TreeMap names = new TreeMap<>(map);
               names.put(ColumnIds.ID_PERSON_4_1, entity.name1);
               names.put(ColumnIds.ID_PERSON_4_2, entity.name2);
               names.put(ColumnIds.ID_PERSON_4_3, entity.name3);
               names.put(ColumnIds.ID_PERSON_4_4, entity.name4);
               Number idGame = entity.idGame;
               Intrinsics.checkNotNullExpressionValue(idGame, "game4PEntity.idGame");
               short idGameValue = idGame.shortValue();
               Number winnerPoints = entity.winnerPoints;
               Intrinsics.checkNotNullExpressionValue(winnerPoints, "game4PEntity.winnerPoints");
               short winnerPointsValue = winnerPoints.shortValue();
               int color = entity.color;
               Number statusGame = entity.statusGame;
               Intrinsics.checkNotNullExpressionValue(statusGame, "game4PEntity.statusGame");
               byte statusValue = statusGame.byteValue();
               snapshot = new GameSnapshot(idGameValue, winnerPointsValue, color, statusValue, names);
            }
         } else {
            // Three-player branch: three name columns map to ID_PERSON_3_1 through ID_PERSON_3_3,
            // and dateGame and color are read as primitives, as in the four-player branch.
            Game3PDao dao = ((AppDatabase) this.dbLazy$delegate.getValue()).getGamePointsDao();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Game3PEntity where idGame = ?", 1);
            query.bindLong(1, gameId);
            ((RoomDatabase) dao.db).assertNotSuspendingTransaction();
            Cursor cursor = DbUtil.query((RoomDatabase) dao.db, query);
            Game3PEntity entity;
            try {
               int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
               int dateGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateGame");
               int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
               int statusGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusGame");
               int winnerPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "winnerPoints");
               int name1Index = CursorUtil.getColumnIndexOrThrow(cursor, "name1");
               int name2Index = CursorUtil.getColumnIndexOrThrow(cursor, "name2");
               int name3Index = CursorUtil.getColumnIndexOrThrow(cursor, "name3");
               if (cursor.moveToFirst()) {
                  entity = new Game3PEntity();
                  entity.idGame = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                  entity.dateGame = cursor.getLong(dateGameIndex);
                  entity.color = cursor.getInt(colorIndex);
                  entity.statusGame = cursor.isNull(statusGameIndex) ? null : Byte.valueOf((byte) cursor.getShort(statusGameIndex));
                  entity.winnerPoints = cursor.isNull(winnerPointsIndex) ? null : Short.valueOf(cursor.getShort(winnerPointsIndex));
                  entity.name1 = cursor.isNull(name1Index) ? null : cursor.getString(name1Index);
                  entity.name2 = cursor.isNull(name2Index) ? null : cursor.getString(name2Index);
                  entity.name3 = cursor.isNull(name3Index) ? null : cursor.getString(name3Index);
               } else {
                  entity = null;
               }
            } finally {
               cursor.close();
               query.release();
            }

            Integer gameKey = ColumnIds.ID_GAME_POINTS;
            String gameName = this.getGameName();
            Map map = MapsKt.mapOf(new Pair(gameKey, gameName));
            TreeMap names = new TreeMap<>(map);
            names.put(ColumnIds.ID_PERSON_3_1, entity.name1);
            names.put(ColumnIds.ID_PERSON_3_2, entity.name2);
            names.put(ColumnIds.ID_PERSON_3_3, entity.name3);
            Number idGame = entity.idGame;
            Intrinsics.checkNotNullExpressionValue(idGame, "game3PEntity.idGame");
            short idGameValue = idGame.shortValue();
            Number winnerPoints = entity.winnerPoints;
            Intrinsics.checkNotNullExpressionValue(winnerPoints, "game3PEntity.winnerPoints");
            short winnerPointsValue = winnerPoints.shortValue();
            int color = entity.color;
            Number statusGame = entity.statusGame;
            Intrinsics.checkNotNullExpressionValue(statusGame, "game3PEntity.statusGame");
            byte statusValue = statusGame.byteValue();
            snapshot = new GameSnapshot(idGameValue, winnerPointsValue, color, statusValue, names);
         }
      } else {
         // Two-player branch, taken for ordinal 0. Like the two-group branch, it reads dateGame
         // and color as nullable values and requires color to be non-null before building the
         // snapshot.
         Game2PDao dao = ((AppDatabase) this.dbLazy$delegate.getValue()).getGameDao();
         RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Game2PEntity where idGame = ?", 1);
         query.bindLong(1, gameId);
         ((RoomDatabase) dao.db).assertNotSuspendingTransaction();
         Cursor cursor = DbUtil.query((RoomDatabase) dao.db, query);
         Game2PEntity entity;
         try {
            int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
            int dateGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateGame");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int statusGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusGame");
            int winnerPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "winnerPoints");
            int name1Index = CursorUtil.getColumnIndexOrThrow(cursor, "name1");
            int name2Index = CursorUtil.getColumnIndexOrThrow(cursor, "name2");
            if (cursor.moveToFirst()) {
               entity = new Game2PEntity();
               entity.idGame = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
               entity.dateGame = cursor.isNull(dateGameIndex) ? null : Long.valueOf(cursor.getLong(dateGameIndex));
               entity.color = cursor.isNull(colorIndex) ? null : Integer.valueOf(cursor.getInt(colorIndex));
               entity.statusGame = cursor.isNull(statusGameIndex) ? null : Byte.valueOf((byte) cursor.getShort(statusGameIndex));
               entity.winnerPoints = cursor.isNull(winnerPointsIndex) ? null : Short.valueOf(cursor.getShort(winnerPointsIndex));
               entity.name1 = cursor.isNull(name1Index) ? null : cursor.getString(name1Index);
               entity.name2 = cursor.isNull(name2Index) ? null : cursor.getString(name2Index);
            } else {
               entity = null;
            }
         } finally {
            cursor.close();
            query.release();
         }

         Integer gameKey = ColumnIds.ID_GAME_POINTS;
         String gameName = this.getGameName();
         Map map = MapsKt.mapOf(new Pair(gameKey, gameName));
         TreeMap names = new TreeMap<>(map);
         // Player columns use ID_PERSON_2_1 and ID_PERSON_2_2, while the two-group branch stores
         // the same name1 and name2 fields under ID_TEAM_1 and ID_TEAM_2.
         names.put(ColumnIds.ID_PERSON_2_1, entity.name1);
         names.put(ColumnIds.ID_PERSON_2_2, entity.name2);
         Number idGame = entity.idGame;
         Intrinsics.checkNotNullExpressionValue(idGame, "game2PEntity.idGame");
         short idGameValue = idGame.shortValue();
         Number winnerPoints = entity.winnerPoints;
         Intrinsics.checkNotNullExpressionValue(winnerPoints, "game2PEntity.winnerPoints");
         short winnerPointsValue = winnerPoints.shortValue();
         Number color = entity.color;
         Intrinsics.checkNotNullExpressionValue(color, "game2PEntity.color");
         int colorValue = color.intValue();
         Number statusGame = entity.statusGame;
         Intrinsics.checkNotNullExpressionValue(statusGame, "game2PEntity.statusGame");
         byte statusValue = statusGame.byteValue();
         snapshot = new GameSnapshot(idGameValue, winnerPointsValue, colorValue, statusValue, names);
      }

      // Reached only after one of the four branches has built the snapshot. setValue delivers it
      // to active observers and keeps it for observers that register later.
      this.gameLiveData.setValue(snapshot);
   }

   /**
    * Returns the localized string R.string.game from the application's resources, resolved against
    * the configuration current at the time of the call.
    */
   public final String getGameName() {
      String name = this.getApplication().getResources().getString(R.string.game);
      Intrinsics.checkNotNullExpressionValue(name, "getApplication<Applicati\u2026.getString(R.string.game)");
      return name;
   }
}
