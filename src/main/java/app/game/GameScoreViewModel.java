/*
 * Drives the score screen of one game, identified by gameId and gamePath. recordPoints turns the
 * entered fields into a round: it reads them through readShortFields, applies and clears a pending
 * -10 penalty, and appends a Points2PEntity row holding running totals. It then refreshes the bolt
 * group and evaluates the game through computeGameStatus, which can lead to notifyWinner and
 * notifyResult. loadPoints and loadScores read the rounds and win counts for the game type.
 * Results reach the screen only through the paired MutableLiveData fields, and the database is
 * reached through getDb() and the lazily built TableValueMapper.
 */
package app.game;

import android.app.Application;
import android.database.Cursor;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.game.viewmodel.GameRoundViewModel;

import app.tabledata.TableValueMapper;

import kotlin.jvm.internal.Intrinsics;

import app.game.ColumnIds;
import app.game.GameType;
import app.game.ResultType;


import twoplayers.Points2PDao;

import entities.BoltEntity;
import entities.BoltManagerEntity;
import entities.ExtendedGameEntity;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;

import models.Points2PEntity;

import dbhelpers.Rounds;
import scor2groups.Scor2GroupsEntity;
import scor2p.Scor2PEntity;
import scor3p.Scor3PEntity;
import scor4p.Scor4PEntity;

import winner.InfoWinner;


import util.DbUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class GameScoreViewModel extends GameRoundViewModel {
    public final short gameId;
    public final GameType gamePath;
    /**
     * Built from a ViewModelFactory with type 0, so the first getDao call creates the
     * TableValueMapper and later calls reuse it.
     */
    public final Lazy databaseLazy;
    /**
     * Each LiveData is stored twice, in a Live field and an Exposed field that refer to the same
     * object, so a value set through one is seen through the other.
     */
    public final MutableLiveData pointsLive;
    public final MutableLiveData pointsExposed;
    public final MutableLiveData cardsLive;
    public final MutableLiveData cardsExposed;
    public final MutableLiveData winnerLive;
    public final MutableLiveData winnerExposed;
    public final MutableLiveData resultLive;
    public final MutableLiveData resultExposed;
    public final MutableLiveData messageLive;
    public final MutableLiveData messageExposed;

    public GameScoreViewModel(Application application, short gameId, GameType gamePath) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(gamePath, "gamePath");
        this.gameId = gameId;
        this.gamePath = gamePath;
        ViewModelFactory viewModelFactory = new ViewModelFactory(application, 0);
        this.databaseLazy = LazyKt.lazy(viewModelFactory);
        MutableLiveData points = new MutableLiveData();
        this.pointsLive = points;
        this.pointsExposed = points;
        MutableLiveData cards = new MutableLiveData();
        this.cardsLive = cards;
        this.cardsExposed = cards;
        MutableLiveData winner = new MutableLiveData();
        this.winnerLive = winner;
        this.winnerExposed = winner;
        MutableLiveData result = new MutableLiveData();
        this.resultLive = result;
        this.resultExposed = result;
        MutableLiveData message = new MutableLiveData();
        this.messageLive = message;
        this.messageExposed = message;
    }

    /**
     * Reads each EditText as a short and keeps the keys in the source map's iteration order.
     * Non-empty text is used, otherwise the hint. A null field, text that does not parse, or a
     * number outside -32768..32767 gives 0: "40000" and "abc" give 0, while an empty field with
     * hint "5" gives 5.
     */
    public static LinkedHashMap readShortFields(HashMap hashMap) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(hashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Object key = entry.getKey();
            EditText editText = (EditText) entry.getValue();
            short points = 0;
            CharSequence text = null;
            // An empty field falls back to its hint
            if (String.valueOf(editText != null ? editText.getText() : null).length() == 0) {
                if (editText != null) {
                    text = editText.getHint();
                }
            } else if (editText != null) {
                text = editText.getText();
            }
            String valueOf = String.valueOf(text);
            try {
                points = Short.parseShort(valueOf);
            } catch (Exception unused) {
            }
            linkedHashMap.put(key, Short.valueOf(points));
        }
        return linkedHashMap;
    }

    /**
     * Turns points into strings. When a bolt group exists and minus10 was not applied, the
     * person's entry becomes "B" plus nrBolt, for example "B2". personId must then be
     * non-null.
     */
    public static LinkedHashMap buildResultMap(LinkedHashMap linkedHashMap, BoltEntity boltEntity, boolean minus10, Integer personId) {
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // Each value is cast to Number and printed as an int, so the short -10 becomes "-10".
            linkedHashMap2.put(entry.getKey(), String.valueOf(((Number) entry.getValue()).intValue()));
        }
        if (boltEntity != null && !minus10) {
            Intrinsics.checkNotNull(personId);
            linkedHashMap2.put(personId, "B" + boltEntity.nrBolt);
        }
        return linkedHashMap2;
    }

    public final TableValueMapper getDao() {
        return (TableValueMapper) this.databaseLazy.getValue();
    }

    /**
     * Records one round in the two-player table and returns the strings to display. It reads the
     * entered points, applies a pending -10 for personId, and appends a row with the new running
     * totals. Then it refreshes the bolt group and checks the game status against limit.
     */
    public final LinkedHashMap recordPoints(HashMap hashMap, Integer personId, short limit) {
        Number nshort = 0;
        boolean minus10;
        BoltEntity boltEntity;
        LinkedHashMap linkedHashMap = readShortFields(hashMap);
        // A missing key counts as 0, so a map without the game column or a person column still
        // produces a row.
        Number pointsGameValue = (Short) linkedHashMap.get(ColumnIds.ID_GAME_POINTS);
        if (pointsGameValue == null) {
            pointsGameValue = nshort;
        }
        short pointsGame = pointsGameValue.shortValue();
        Integer idPerson1 = ColumnIds.ID_PERSON_2_1;
        Number points1Value = (Short) linkedHashMap.get(idPerson1);
        if (points1Value == null) {
            points1Value = nshort;
        }
        short points1 = points1Value.shortValue();
        Integer idPerson2 = ColumnIds.ID_PERSON_2_2;
        Number points2Value = (Short) linkedHashMap.get(idPerson2);
        if (points2Value != null) {
            nshort = points2Value;
        }
        short points2 = nshort.shortValue();
        minus10 = false;
        boltEntity = null;
        // When a person is given, their bolt manager decides whether a -10 penalty replaces this
        // round. The flag is cleared here by storing it back as false, so it applies only once.
        if (personId != null) {
            BoltManagerEntity boltManagerEntity = getDb().getBoltDao().getBoltManager("action_2_param", gameId, personId);
            if (boltManagerEntity != null) {
                Boolean storedMinus10 = boltManagerEntity.minus10;
                Intrinsics.checkNotNullExpressionValue(storedMinus10, "boltManagerEntity.minus10");
                minus10 = storedMinus10.booleanValue();
            }
            if (boltManagerEntity == null || minus10) {
                // The person's first round creates their manager with minus10 set to false.
                if (boltManagerEntity == null) {
                    BoltManagerEntity newBoltManager = new BoltManagerEntity("action_2_param");
                    newBoltManager.idGame = gameId;
                    newBoltManager.idPerson = personId;
                    newBoltManager.minus10 = false;
                    getDb().getBoltDao().insertBoltManager(newBoltManager);
                }
                if (minus10) {
                    Intrinsics.checkNotNull(boltManagerEntity);
                    boltManagerEntity.minus10 = false;
                    getDb().getBoltDao().insertBoltManagerIgnore(boltManagerEntity);
                }
            }
            // The penalty replaces the entered points instead of adding to them. A personId that
            // matches neither column changes no score.
            if (minus10) {
                if (Intrinsics.areEqual(personId, idPerson1)) {
                    points1 = -10;
                } else if (Intrinsics.areEqual(personId, idPerson2)) {
                    points2 = -10;
                }
            }
        } else {
            minus10 = false;
        }
        Points2PDao pointsDao = getDb().getTeamGameDao();
        Short idGame = gameId;
        // Fetches the game's row with the highest id. Its pointsMe and pointsYouS hold the running
        // totals from before this round.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Points2PEntity where id = (select max(id) from Points2PEntity where idGame = ?)",
                1);
        if (idGame == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, idGame.shortValue());
        }
        RoomDatabase queryDatabase = (RoomDatabase) pointsDao.database;
        queryDatabase.assertNotMainThread();
        Cursor cursor = DbUtil.query(queryDatabase, query);
        Points2PEntity lastPoint2;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
            int pointsMeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointsMe");
            int pointsYouSIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointsYouS");
            int pointsGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointsGame");
            // When there is no row, lastPoint2 is null. The cursor and the query are released in
            // the finally block in both cases.
            if (cursor.moveToFirst()) {
                lastPoint2 = new Points2PEntity();
                lastPoint2.id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                lastPoint2.idGame = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                lastPoint2.pointsMe = cursor.isNull(pointsMeIndex) ? null : Short.valueOf(cursor.getShort(pointsMeIndex));
                lastPoint2.pointsYouS = cursor.isNull(pointsYouSIndex) ? null : Short.valueOf(cursor.getShort(pointsYouSIndex));
                lastPoint2.pointsGame = cursor.isNull(pointsGameIndex) ? null : Short.valueOf(cursor.getShort(pointsGameIndex));
            } else {
                lastPoint2 = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        // A game with no rounds yet starts from a fresh entity. The checks below throw unless its
        // pointsMe and pointsYouS are non-null.
        if (lastPoint2 == null) {
            Points2PEntity person2Model = new Points2PEntity();
            person2Model.idGame = gameId;
            lastPoint2 = person2Model;
        }
        Number lastPointsMe = lastPoint2.pointsMe;
        Intrinsics.checkNotNullExpressionValue(lastPointsMe, "lastRecord2PEntity.pointsMe");
        // Running totals example: previous totals of 120 and 90 plus round points of 30 and -10
        // give 150 and 80, stored as shorts.
        short newPointsMe = (short) (lastPointsMe.intValue() + points1);
        Number lastPointsYouS = lastPoint2.pointsYouS;
        Intrinsics.checkNotNullExpressionValue(lastPointsYouS, "lastRecord2PEntity.pointsYouS");
        short newPointsYouS = (short) (lastPointsYouS.intValue() + points2);
        Points2PEntity person2Model2 = new Points2PEntity();
        person2Model2.idGame = gameId;
        person2Model2.pointsGame = pointsGame;
        person2Model2.pointsMe = newPointsMe;
        person2Model2.pointsYouS = newPointsYouS;
        Points2PDao insertDao = getDb().getTeamGameDao();
        RoomDatabase insertDatabase = (RoomDatabase) insertDao.database;
        insertDatabase.assertNotMainThread();
        // The insert runs in its own transaction and returns the row id, which becomes the id of
        // the new round.
        insertDatabase.beginTransaction();
        Long insertedId;
        try {
            long rowId = ((EntityInsertionAdapter) insertDao.insertionAdapter).insertAndReturnId(person2Model2);
            insertDatabase.setTransactionSuccessful();
            insertedId = rowId;
        } finally {
            insertDatabase.endTransaction();
        }
        int newId = (int) insertedId.longValue();
        person2Model2.id = newId;
        BoltEntity boltEntity2 = getDb().getGroupDao().getBoltGroup("action_2_param", gameId, personId);
        // With no person, or when -10 was applied, the existing bolt group is used unchanged.
        // Otherwise a new group keyed to the new round id copies the previous nrBolt.
        if (personId == null || minus10) {
            boltEntity = boltEntity2;
        } else {
            // The previous group's nrBolt, or null when the person has none, is carried over
            // unchanged into the entity passed to updateAttempt.
            Byte previousNrBolt = boltEntity2 != null ? boltEntity2.nrBolt : null;
            BoltEntity boltEntity3 = new BoltEntity("action_2_param");
            boltEntity3.id = newId;
            boltEntity3.gameId = gameId;
            boltEntity3.personId = personId;
            boltEntity3.nrBolt = previousNrBolt;
            updateAttempt(boltEntity3);
            boltEntity = boltEntity3;
        }
        Intrinsics.checkNotNullExpressionValue(idPerson1, "ID_PERSON_2_1");
        // The map now holds both people's totals instead of their round points, and
        // computeGameStatus checks those totals against limit. The game points entry keeps the
        // value entered for this round.
        linkedHashMap.put(idPerson1, Short.valueOf(newPointsMe));
        Intrinsics.checkNotNullExpressionValue(idPerson2, "ID_PERSON_2_2");
        linkedHashMap.put(idPerson2, Short.valueOf(newPointsYouS));
        InfoWinner infoWinner = GameRoundViewModel.computeGameStatus(linkedHashMap, limit);
        Byte status = infoWinner.resultType;
        // A game that is still playing stops here. FINISHED credits the first listed winner, so
        // winners must be non-empty in that case. Both extended states store winnerId and points.
        // Every non-playing status is then saved through notifyResult.
        if (!status.equals(ResultType.PLAYING)) {
            if (status.equals(ResultType.FINISHED)) {
                Object winner = ((List) infoWinner.winners).get(0);
                Intrinsics.checkNotNullExpressionValue(winner, "infoWinner.winners[0]");
                notifyWinner(((Number) winner).intValue());
            } else if (status.equals(ResultType.EXTENDED_MANDATORY) || status.equals(ResultType.EXTENDED)) {
                ExtendedGameEntity boltWinnerEntity = new ExtendedGameEntity("action_2_param");
                boltWinnerEntity.gameId = gameId;
                boltWinnerEntity.winnerId = infoWinner.winnerId;
                boltWinnerEntity.points = infoWinner.points;
                getDb().getBoltWinnerDao().insertBoltWinner(boltWinnerEntity);
            }
            notifyResult(status);
        }
        return buildResultMap(linkedHashMap, boltEntity, minus10, personId);
    }

    /**
     * The branch is chosen by the GameType ordinal, not its name: ordinals 0, 1, 2 and 3 call
     * bumpGame3Counter, bumpGame4Counter, bumpGame5Counter and bumpGame2Counter. Reordering the
     * GameType constants therefore changes which counter is used. winnerId is posted only when the
     * counter call returns true.
     */
    public final void notifyWinner(int winnerId) {
        int ordinal = this.gamePath.ordinal();
        boolean hasNotified;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    hasNotified = bumpGame2Counter(gameId, winnerId);
                } else {
                    hasNotified = bumpGame5Counter(gameId, winnerId);
                }
            } else {
                hasNotified = bumpGame4Counter(gameId, winnerId);
            }
        } else {
            hasNotified = bumpGame3Counter(gameId, winnerId);
        }
        if (hasNotified) {
            this.winnerLive.setValue(winnerId);
        }
    }

    /**
     * Saves result with the current time in milliseconds through a DAO chosen by the same ordinal
     * scheme as notifyWinner. The result is posted only when exactly one row was updated; any
     * other count posts nothing.
     */
    public final void notifyResult(byte result) {
        int ordinal = this.gamePath.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (getDb().getPlayerDao().updateStatus(gameId, result, new Date().getTime()) != 1) return;
                } else {
                    if (getDb().getGameScoreDao().updateStatus(gameId, result, new Date().getTime()) != 1) return;
                }
            } else {
                if (getDb().getGamePointsDao().updateStatus(gameId, result, new Date().getTime()) != 1) return;
            }
        } else {
            if (getDb().getGameDao().updateStatus(gameId, result, new Date().getTime()) != 1) return;
        }
        this.resultLive.setValue(result);
    }

    /** Posts every round of the game as the rows of the score table. */
    public final void loadPoints() {
        this.pointsLive.setValue(Rounds.ofGame(getDb(), this.gamePath, this.gameId));
    }

    /** Posts the win counts by column id, after an empty cell for the game column. */
    public final void loadScores() {
        LinkedHashMap<Integer, String> counts = new LinkedHashMap<>();
        // Inserted first so that the LinkedHashMap yields the game column before the player
        // columns.
        counts.put(ColumnIds.ID_GAME_POINTS, "");
        switch (this.gamePath) {
            case GAME_PATH_2_INDIVIDUALS: {
                Scor2PEntity score = getDb().getScor2PDao().getScore(this.gameId);
                counts.put(ColumnIds.ID_PERSON_2_1, String.valueOf(score.scorMe));
                counts.put(ColumnIds.ID_PERSON_2_2, String.valueOf(score.scorYouS));
                break;
            }
            case GAME_PATH_3_INDIVIDUALS: {
                Scor3PEntity score = getDb().getScor3PDao().findRoundPoints(this.gameId);
                counts.put(ColumnIds.ID_PERSON_3_1, String.valueOf(score.scorP1));
                counts.put(ColumnIds.ID_PERSON_3_2, String.valueOf(score.scorP2));
                counts.put(ColumnIds.ID_PERSON_3_3, String.valueOf(score.scorP3));
                break;
            }
            case GAME_PATH_4_INDIVIDUALS: {
                Scor4PEntity score = getDb().getScor4PDao().getScore(this.gameId);
                counts.put(ColumnIds.ID_PERSON_4_1, String.valueOf(score.scorP1));
                counts.put(ColumnIds.ID_PERSON_4_2, String.valueOf(score.scorP2));
                counts.put(ColumnIds.ID_PERSON_4_3, String.valueOf(score.scorP3));
                counts.put(ColumnIds.ID_PERSON_4_4, String.valueOf(score.scorP4));
                break;
            }
            // Any other GameType is read as the two-team score.
            default: {
                Scor2GroupsEntity score = getDb().getScor2GroupsDao().findScore(this.gameId);
                counts.put(ColumnIds.ID_TEAM_1, String.valueOf(score.scorWe));
                counts.put(ColumnIds.ID_TEAM_2, String.valueOf(score.scorYouP));
                break;
            }
        }
        this.cardsLive.setValue(counts);
    }

    /** Stops the game: it is stored, and posted, as finished. */
    public final void stopGame() {
        notifyResult(ResultType.FINISHED);
    }
}
