/*
 * Runs one of three actions for a points screen, chosen by lambdaId when invoke() is called.
 * Action 0 checks the input cells and saves a round, action 1 builds a PointsAdapter for the
 * activity's game path, and any other id builds a PointsEditor. For game-path ordinal 0, saving a
 * round is handed to GameScoreViewModel.recordPoints. For the other three paths the steps run here
 * in order: clear a stored minus10 flag for the selected cell, add the round to the game's latest
 * saved totals, insert the new totals row in a transaction, and refresh the bolt record. It then
 * checks the totals for a result and posts a result map through messageLive. The three inline
 * branches follow the same order of steps and differ mainly in the table, the action string and
 * the number of score columns.
 */
package app.points.listeners;

import android.database.Cursor;
import android.view.animation.AnimationUtils;
import android.widget.TableRow;

import com.sellavio.belotenote.R;
import com.sellavio.belotenote.points.PointsBaseActivity;
import com.sellavio.belotenote.shared.customview.EditTextStyled;

import action.KeyAction;

import app.points.PointsAdapter;

import entities.BoltEntity;
import entities.BoltManagerEntity;
import entities.ExtendedGameEntity;

import app.game.ColumnIds;
import app.game.GameType;
import app.game.ResultType;


import util.DbUtil;

import editors.PointsEditor;

import kotlin.NoWhenBranchMatchedException;

import fourplayers.Points4PEntity;

import groups.Points2GroupsEntity;

import app.game.data.AutoCompleteReflection;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.data.ReportSender;


import app.game.viewmodel.GameRoundViewModel;

import threeplayers.Points3PEntity;

import threeplayers.Points3PDao;

import kotlin.Unit;

import app.game.GameScoreViewModel;

import winner.InfoWinner;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * A zero-argument Kotlin Lambda that also implements KeyAction. Whether invoke() saves a round or
 * returns a new adapter or editor depends only on lambdaId.
 */
public final class PointsTask extends Lambda<Object> implements KeyAction {
    /**
     * Chooses the branch of invoke(): 0 saves a round, 1 returns a PointsAdapter, and any other
     * value returns a PointsEditor. It is set once in the constructor.
     */
    public final int lambdaId;
    /**
     * Screen whose input cells, cached views, view model and winning-points property invoke()
     * reads, and whose gameId field it writes during validation.
     */
    public final PointsBaseActivity activity;

    /**
     * super(0) gives the Kotlin Lambda base an arity of zero, which matches the no-argument
     * invoke() below.
     */
    public PointsTask(PointsBaseActivity activity, int lambdaId) {
        super(0);
        this.lambdaId = lambdaId;
        this.activity = activity;
    }

    /**
     * Id 0 returns Unit whether or not anything was saved, so a caller cannot tell from the return
     * value if validation passed. Ids 1 and above return a newly built object on every call.
     */
    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        switch (i) {
            case 0:
                // Nothing happens while the input row has an animation that has not ended.
                // getAnimation() returns null when no animation is set, and that counts as idle.
                if (((TableRow) activity.findCachedViewById(R.id.inputCellsTableRow)).getAnimation() == null || ((TableRow) activity.findCachedViewById(R.id.inputCellsTableRow)).getAnimation().hasEnded()) {
                    // Keys are the column ids that readShortFields and the ColumnIds constants use
                    // later. Values are the cells on screen.
                    HashMap map = activity.inputCells;
                    // Stays true only if no cell has both empty text and an empty hint.
                    boolean allFilled = true;
                    // HashMap iteration order is unspecified. If more than one cell holds "B",
                    // which key ends up in activity.gameId is not fixed.
                    for (Object id : map.keySet()) {
                        // checkNotNullExpressionValue throws NullPointerException for a null key,
                        // and a HashMap allows one.
                        Intrinsics.checkNotNullExpressionValue(id, "ids.next()");
                        int intValue = ((Number) id).intValue();
                        EditTextStyled editTextStyled = (EditTextStyled) map.get(intValue);
                        Intrinsics.checkNotNull(editTextStyled);
                        String text = String.valueOf(editTextStyled.getText());
                        // A cell whose text is exactly "B" marks its key as the selected id. The
                        // key is stored in activity.gameId and read back below as personId. If no
                        // cell holds "B", activity.gameId keeps whatever it held before this call.
                        if (Intrinsics.areEqual(text, "B")) {
                            activity.gameId = Integer.valueOf(intValue);
                        } else if (text.length() == 0 && editTextStyled.getHint().toString().length() == 0) {
                            // Reached only when both the text and the hint are empty, so a cell
                            // that shows a hint counts as filled. The loop does not stop here, so
                            // every missing cell shakes in the same pass.
                            editTextStyled.startAnimation(AnimationUtils.loadAnimation(editTextStyled.getContext(), R.anim.shake));
                            allFilled = false;
                        }
                    }
                    // The save path runs only if every cell passed the check above. Otherwise the
                    // shakes are the only effect.
                    if (allFilled) {
                        GameScoreViewModel gameScoreViewModel = activity.viewModelPoints;
                        // viewModelPoints is a late-initialised property. Reading it before it is
                        // set throws UninitializedPropertyAccessException instead of carrying on
                        // with null.
                        if (gameScoreViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModelPoints");
                            throw null;
                        }
                        // The key of the "B" cell, or null when none was chosen. A null personId
                        // skips the minus10 lookup and the bolt refresh in every inline branch
                        // below.
                        Integer personId = activity.gameId;
                        // Reads the delegated winning-points property through its property
                        // descriptor and narrows it to short. The value is later passed to
                        // computeGameStatus together with the running totals.
                        short winningPoints = ((Number) activity.winningPointsProperty.getValue(activity, PointsBaseActivity.PROPERTIES[2])).shortValue();
                        GameType gamePath = gameScoreViewModel.gamePath;
                        // Ordinal 0 goes to recordPoints. Ordinals 1, 2 and 3 are handled inline
                        // as three players, four players and two groups, and any other ordinal
                        // throws NoWhenBranchMatchedException.
                        int ordinal = gamePath.ordinal();
                        LinkedHashMap resultMap;
                        if (ordinal != 0) {
                            // A player flagged with minus10 gets -10 instead of the entered points
                            short firstPoints = -10;
                            // The view model's game id, not activity.gameId, scopes every lookup
                            // and insert below. firstPoints, declared just above as -10, is
                            // replaced by the first column's entered points in every case except a
                            // flagged selection that is the first column itself.
                            short gameId = gameScoreViewModel.gameId;
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    // Two groups
                                    LinkedHashMap pointsMap = GameScoreViewModel.readShortFields(map);
                                    Integer team1Id = ColumnIds.ID_TEAM_1;
                                    Number team1Value = (Short) pointsMap.get(team1Id);
                                    Number zero = (short) 0;
                                    // An absent team entry counts as 0 points for this round.
                                    short team1Points = (team1Value == null ? zero : team1Value).shortValue();
                                    Integer team2Id = ColumnIds.ID_TEAM_2;
                                    Number team2Value = (Short) pointsMap.get(team2Id);
                                    short team2Points = (team2Value == null ? zero : team2Value).shortValue();
                                    Number gamePointsValue = (Short) pointsMap.get(ColumnIds.ID_GAME_POINTS);
                                    // Game points are stored as entered for this round and are not
                                    // added to earlier rows, unlike the team totals.
                                    short gamePoints = (gamePointsValue != null ? gamePointsValue : zero).shortValue();
                                    // The game path's action string keys the bolt-manager, bolt
                                    // and extended-game records in this branch. The three- and
                                    // four-player branches use fixed strings instead.
                                    String action = gamePath.action;
                                    boolean minus10;
                                    if (personId != null) {
                                        // Looks up the stored flag for this person in this game.
                                        // Its value decides this round and is then cleared, so it
                                        // affects only one round.
                                        BoltManagerEntity boltManagerEntity = gameScoreViewModel.getDb().getBoltManagerDao().getBoltManager(action, gameId, personId);
                                        if (boltManagerEntity != null) {
                                            Boolean storedMinus10 = boltManagerEntity.minus10;
                                            Intrinsics.checkNotNullExpressionValue(storedMinus10, "boltManager2GroupsEntity.minus10");
                                            // checkNotNullExpressionValue throws if a stored row
                                            // has a null flag, so an existing row always yields
                                            // true or false here.
                                            minus10 = storedMinus10;
                                        } else {
                                            minus10 = false;
                                        }
                                        // A write happens only when something changes: a missing
                                        // row is created with the flag off, or a set flag is
                                        // turned off.
                                        if (boltManagerEntity == null || minus10) {
                                            if (boltManagerEntity == null) {
                                                // The first time a person is selected in this game,
                                                // a row is created with the flag off. The local
                                                // minus10 stays false, so no penalty applies this
                                                // round.
                                                BoltManagerEntity newBoltManagerEntity = new BoltManagerEntity(action);
                                                newBoltManagerEntity.idGame = gameId;
                                                newBoltManagerEntity.idPerson = personId;
                                                newBoltManagerEntity.minus10 = Boolean.FALSE;
                                                gameScoreViewModel.getDb().getBoltManagerDao().insertBoltManager(newBoltManagerEntity);
                                            }
                                            if (minus10) {
                                                Intrinsics.checkNotNull(boltManagerEntity);
                                                // The local minus10 keeps the value read above, so
                                                // this round still gets the -10 even though the
                                                // stored flag is now off. The update is written with
                                                // insertBoltManagerIgnore.
                                                boltManagerEntity.minus10 = Boolean.FALSE;
                                                gameScoreViewModel.getDb().getBoltManagerDao().insertBoltManagerIgnore(boltManagerEntity);
                                            }
                                        }
                                        // Example: team 1 enters 90 and team 2 enters 72. Flagging
                                        // team 2 gives firstPoints 90 and team2Points -10.
                                        // Flagging team 1 leaves firstPoints at -10 and
                                        // team2Points at 72. A flagged id that matches neither
                                        // team gives 90 and 72.
                                        if (minus10) {
                                            if (!Intrinsics.areEqual(personId, team1Id)) {
                                                if (Intrinsics.areEqual(personId, team2Id)) {
                                                    firstPoints = team1Points;
                                                    team2Points = -10;
                                                } else {
                                                    firstPoints = team1Points;
                                                }
                                            }
                                        } else {
                                            firstPoints = team1Points;
                                        }
                                    } else {
                                        // With no selection there is no flag to read, nothing is
                                        // written to the bolt-manager table, and minus10 is false.
                                        firstPoints = team1Points;
                                        minus10 = false;
                                    }
                                    // This DAO holds the database in uriField and the insertion
                                    // adapter in descriptionField. The query and the insert below
                                    // use those two fields directly.
                                    AutoCompleteReflection points2GroupsDao = gameScoreViewModel.getDb().getPoints2GroupsDao();
                                    // getClass() throws NullPointerException if
                                    // getPoints2GroupsDao() returned null, before any query is
                                    // acquired.
                                    points2GroupsDao.getClass();
                                    // Selects the row with the highest id for this game, which
                                    // serves as the latest running totals. A game with no rows
                                    // yields no result.
                                    RoomSQLiteQuery lastPointsQuery = RoomSQLiteQuery.acquire("select * from Points2GroupsEntity where id = (select max(id) from Points2GroupsEntity where idGame = ?)", 1);
                                    lastPointsQuery.bindLong(1, gameId);
                                    ((RoomDatabase) points2GroupsDao.uriField).assertNotSuspendingTransaction();
                                    // DbUtil.query runs the query on the DAO's database. The
                                    // cursor it returns is closed in the finally block below.
                                    Cursor cursor = DbUtil.query((RoomDatabase) points2GroupsDao.uriField, lastPointsQuery);
                                    Points2GroupsEntity lastPoints2GroupsEntity;
                                    try {
                                        // getColumnIndexOrThrow throws if the result lacks a
                                        // column, so a schema mismatch fails here instead of
                                        // reading the wrong field.
                                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                                        int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
                                        int pointsWeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointsWe");
                                        int pointsYouPIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointsYouP");
                                        int pointsGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointsGame");
                                        // Only the first row is read. Each column that is null in
                                        // the table becomes null on the entity, not 0.
                                        if (cursor.moveToFirst()) {
                                            lastPoints2GroupsEntity = new Points2GroupsEntity();
                                            lastPoints2GroupsEntity.id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                                            lastPoints2GroupsEntity.idGame = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                                            lastPoints2GroupsEntity.pointsWe = cursor.isNull(pointsWeIndex) ? null : Short.valueOf(cursor.getShort(pointsWeIndex));
                                            lastPoints2GroupsEntity.pointsYouP = cursor.isNull(pointsYouPIndex) ? null : Short.valueOf(cursor.getShort(pointsYouPIndex));
                                            lastPoints2GroupsEntity.pointsGame = cursor.isNull(pointsGameIndex) ? null : Short.valueOf(cursor.getShort(pointsGameIndex));
                                        } else {
                                            lastPoints2GroupsEntity = null;
                                        }
                                    } finally {
                                        // Runs even if mapping throws: the cursor is closed and
                                        // the query is handed back to Room's pool, and neither may
                                        // be used afterwards.
                                        cursor.close();
                                        lastPointsQuery.release();
                                    }
                                    // Adds the previous totals to this round's points. Example: a
                                    // last row with pointsWe 300 and pointsYouP 250, plus this
                                    // round's 90 and -10, gives 390 and 240. With no previous row
                                    // or a null column, the round's own value becomes the total.
                                    // The (short) cast wraps sums above 32767.
                                    if (lastPoints2GroupsEntity != null) {
                                        Short lastPointsWe = lastPoints2GroupsEntity.pointsWe;
                                        if (lastPointsWe != null) {
                                            firstPoints = (short) (lastPointsWe.shortValue() + firstPoints);
                                        }
                                    }
                                    if (lastPoints2GroupsEntity != null) {
                                        Short lastPointsYouP = lastPoints2GroupsEntity.pointsYouP;
                                        if (lastPointsYouP != null) {
                                            team2Points = (short) (lastPointsYouP.shortValue() + team2Points);
                                        }
                                    }
                                    // The new row holds running totals for both teams plus the
                                    // round's game points. Its id is assigned by the insert.
                                    Points2GroupsEntity points2GroupsEntity = new Points2GroupsEntity();
                                    points2GroupsEntity.idGame = gameId;
                                    points2GroupsEntity.pointsWe = firstPoints;
                                    points2GroupsEntity.pointsYouP = team2Points;
                                    points2GroupsEntity.pointsGame = gamePoints;
                                    AutoCompleteReflection points2GroupsDao2 = gameScoreViewModel.getDb().getPoints2GroupsDao();
                                    ((RoomDatabase) points2GroupsDao2.uriField).assertNotSuspendingTransaction();
                                    ((RoomDatabase) points2GroupsDao2.uriField).beginTransaction();
                                    long insertAndReturnId;
                                    // The insert runs in its own transaction. If insertAndReturnId
                                    // throws, endTransaction runs without
                                    // setTransactionSuccessful, the insert is rolled back and the
                                    // exception propagates.
                                    try {
                                        insertAndReturnId = ((EntityInsertionAdapter) points2GroupsDao2.descriptionField).insertAndReturnId(points2GroupsEntity);
                                        ((RoomDatabase) points2GroupsDao2.uriField).setTransactionSuccessful();
                                    } finally {
                                        ((RoomDatabase) points2GroupsDao2.uriField).endTransaction();
                                    }
                                    // The row id of the new totals row, narrowed to int and used
                                    // below as the bolt record's id.
                                    int insertedId = (int) insertAndReturnId;
                                    // Fetched before the personId check. With a null personId or a
                                    // penalised round, this fetched value, possibly null, is what
                                    // reaches buildResultMap.
                                    BoltEntity boltEntity = gameScoreViewModel.getDb().getBoltGroupDao().getBoltGroup(action, gameId, personId);
                                    // A bolt record is rebuilt only for a selected id on a round
                                    // without the -10 penalty.
                                    if (personId != null && !minus10) {
                                        Byte previousNrBolt = boltEntity != null ? boltEntity.nrBolt : null;
                                        // A fresh entity is tied to the row just inserted. Only
                                        // nrBolt is carried over from the previous bolt row
                                        // record.
                                        boltEntity = new BoltEntity(action);
                                        // The new record is tied to the totals row inserted above
                                        // and carries forward only nrBolt. With no previous
                                        // record, nrBolt is null.
                                        boltEntity.id = insertedId;
                                        boltEntity.gameId = gameId;
                                        boltEntity.personId = personId;
                                        boltEntity.nrBolt = previousNrBolt;
                                        // The rebuilt record replaces the fetched one, so
                                        // buildResultMap below receives this version.
                                        gameScoreViewModel.updateAttempt(boltEntity);
                                    }
                                    Intrinsics.checkNotNullExpressionValue(team1Id, "ID_TEAM_1");
                                    // Replaces the entered points with the running totals, so
                                    // computeGameStatus and buildResultMap see the state after
                                    // this round. The game-points entry stays as entered.
                                    pointsMap.put(team1Id, firstPoints);
                                    Intrinsics.checkNotNullExpressionValue(team2Id, "ID_TEAM_2");
                                    pointsMap.put(team2Id, team2Points);
                                    // Turns the totals and the winning-points value into a result
                                    // type, winners, and a leader with points for extended games.
                                    InfoWinner infoWinner = GameRoundViewModel.computeGameStatus(pointsMap, winningPoints);
                                    Byte resultType = infoWinner.resultType;
                                    // PLAYING leads to no notification. Every other result type
                                    // ends with notifyResult: FINISHED first reports a winner, and
                                    // the two extended types first store an extension record.
                                    if (!resultType.equals(ResultType.PLAYING)) {
                                        if (resultType.equals(ResultType.FINISHED)) {
                                            // Only the first entry of winners is reported. get(0)
                                            // throws if the list is empty.
                                            Integer winnerId = (Integer) ((List) infoWinner.winners).get(0);
                                            Intrinsics.checkNotNullExpressionValue(winnerId, "idWinner");
                                            gameScoreViewModel.notifyWinner(winnerId);
                                        } else if (resultType.equals(ResultType.EXTENDED_MANDATORY) || resultType.equals(ResultType.EXTENDED)) {
                                            // Records the leader and their points for this game
                                            // under the branch's action string. Other result types
                                            // store nothing here.
                                            ExtendedGameEntity boltWinnerEntity = new ExtendedGameEntity(action);
                                            boltWinnerEntity.gameId = gameId;
                                            boltWinnerEntity.winnerId = infoWinner.winnerId;
                                            boltWinnerEntity.points = infoWinner.points;
                                            gameScoreViewModel.getDb().getBoltWinnerDao().insertBoltWinner(boltWinnerEntity);
                                        }
                                        gameScoreViewModel.notifyResult(resultType);
                                    }
                                    // Built from the updated totals, the bolt record chosen above,
                                    // the penalty flag and the selection. The result is posted to
                                    // messageLive after the branches.
                                    resultMap = GameScoreViewModel.buildResultMap(pointsMap, boltEntity, minus10, personId);
                                } else {
                                    // Four players
                                    LinkedHashMap pointsMap = GameScoreViewModel.readShortFields(map);
                                    Number gamePointsValue = (Short) pointsMap.get(ColumnIds.ID_GAME_POINTS);
                                    Number zero = (short) 0;
                                    // Game points for the round are taken as entered, and are 0 if
                                    // absent.
                                    short gamePoints = (gamePointsValue == null ? zero : gamePointsValue).shortValue();
                                    Integer person1Id = ColumnIds.ID_PERSON_4_1;
                                    Number person1Value = (Short) pointsMap.get(person1Id);
                                    // Each of the four person entries defaults to 0 when missing.
                                    short person1Points = (person1Value == null ? zero : person1Value).shortValue();
                                    Integer person2Id = ColumnIds.ID_PERSON_4_2;
                                    Number person2Value = (Short) pointsMap.get(person2Id);
                                    short person2Points = (person2Value == null ? zero : person2Value).shortValue();
                                    Integer person3Id = ColumnIds.ID_PERSON_4_3;
                                    Number person3Value = (Short) pointsMap.get(person3Id);
                                    short person3Points = (person3Value == null ? zero : person3Value).shortValue();
                                    Integer person4Id = ColumnIds.ID_PERSON_4_4;
                                    Number person4Value = (Short) pointsMap.get(person4Id);
                                    short person4Points = (person4Value != null ? person4Value : zero).shortValue();
                                    boolean minus10;
                                    if (personId != null) {
                                        // Same one-round flag handling as the group branch, keyed
                                        // by the fixed four-player action string.
                                        BoltManagerEntity boltManagerEntity = gameScoreViewModel.getDb().getBoltManagerDao().getBoltManager("action_4_param", gameId, personId);
                                        if (boltManagerEntity != null) {
                                            Boolean storedMinus10 = boltManagerEntity.minus10;
                                            Intrinsics.checkNotNullExpressionValue(storedMinus10, "boltManagerEntity.minus10");
                                            minus10 = storedMinus10;
                                        } else {
                                            minus10 = false;
                                        }
                                        if (boltManagerEntity == null || minus10) {
                                            if (boltManagerEntity == null) {
                                                BoltManagerEntity newBoltManagerEntity = new BoltManagerEntity("action_4_param");
                                                newBoltManagerEntity.idGame = gameId;
                                                newBoltManagerEntity.idPerson = personId;
                                                newBoltManagerEntity.minus10 = Boolean.FALSE;
                                                gameScoreViewModel.getDb().getBoltManagerDao().insertBoltManager(newBoltManagerEntity);
                                            }
                                            if (minus10) {
                                                Intrinsics.checkNotNull(boltManagerEntity);
                                                boltManagerEntity.minus10 = Boolean.FALSE;
                                                gameScoreViewModel.getDb().getBoltManagerDao().insertBoltManagerIgnore(boltManagerEntity);
                                            }
                                        }
                                        // Example: entries 20, 30, 40 and 10 with person 3 flagged
                                        // give firstPoints 20 and person3Points -10. Flagging
                                        // person 1 leaves firstPoints at -10 and keeps the other
                                        // three entries.
                                        if (minus10) {
                                            if (!Intrinsics.areEqual(personId, person1Id)) {
                                                if (Intrinsics.areEqual(personId, person2Id)) {
                                                    firstPoints = person1Points;
                                                    person2Points = -10;
                                                } else if (Intrinsics.areEqual(personId, person3Id)) {
                                                    firstPoints = person1Points;
                                                    person3Points = -10;
                                                } else if (Intrinsics.areEqual(personId, person4Id)) {
                                                    firstPoints = person1Points;
                                                    person4Points = -10;
                                                } else {
                                                    firstPoints = person1Points;
                                                }
                                            }
                                        } else {
                                            firstPoints = person1Points;
                                        }
                                    } else {
                                        firstPoints = person1Points;
                                        minus10 = false;
                                    }
                                    // For four players the DAO is a ReportSender. Its state field
                                    // holds the database and its config field holds the insertion
                                    // adapter.
                                    ReportSender points4PDao = gameScoreViewModel.getDb().getReportSender();
                                    // The view model's short game id, boxed for binding below.
                                    Short boxedGameId = gameId;
                                    points4PDao.getClass();
                                    // Fetches the latest totals row for this game, found by its
                                    // highest id.
                                    RoomSQLiteQuery lastPointsQuery = RoomSQLiteQuery.acquire("select * from Points4PEntity where id = (select max(id) from Points4PEntity where idGame = ?)", 1);
                                    if (boxedGameId == null) {
                                        lastPointsQuery.bindNull(1);
                                    } else {
                                        lastPointsQuery.bindLong(1, boxedGameId.shortValue());
                                    }
                                    ((RoomDatabase) points4PDao.state).assertNotSuspendingTransaction();
                                    Cursor cursor = DbUtil.query((RoomDatabase) points4PDao.state, lastPointsQuery);
                                    Points4PEntity lastPoints4PEntity;
                                    try {
                                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                                        int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
                                        int pointsGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointsGame");
                                        int pointsP1Index = CursorUtil.getColumnIndexOrThrow(cursor, "pointsP1");
                                        int pointsP2Index = CursorUtil.getColumnIndexOrThrow(cursor, "pointsP2");
                                        int pointsP3Index = CursorUtil.getColumnIndexOrThrow(cursor, "pointsP3");
                                        int pointsP4Index = CursorUtil.getColumnIndexOrThrow(cursor, "pointsP4");
                                        // Only the first row is read. Null columns stay null on
                                        // the mapped entity.
                                        if (cursor.moveToFirst()) {
                                            lastPoints4PEntity = new Points4PEntity();
                                            lastPoints4PEntity.id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                                            lastPoints4PEntity.idGame = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                                            lastPoints4PEntity.pointsGame = cursor.isNull(pointsGameIndex) ? null : Short.valueOf(cursor.getShort(pointsGameIndex));
                                            lastPoints4PEntity.pointsP1 = cursor.isNull(pointsP1Index) ? null : Short.valueOf(cursor.getShort(pointsP1Index));
                                            lastPoints4PEntity.pointsP2 = cursor.isNull(pointsP2Index) ? null : Short.valueOf(cursor.getShort(pointsP2Index));
                                            lastPoints4PEntity.pointsP3 = cursor.isNull(pointsP3Index) ? null : Short.valueOf(cursor.getShort(pointsP3Index));
                                            lastPoints4PEntity.pointsP4 = cursor.isNull(pointsP4Index) ? null : Short.valueOf(cursor.getShort(pointsP4Index));
                                        } else {
                                            lastPoints4PEntity = null;
                                        }
                                    } finally {
                                        // Closes the cursor and releases the query even if reading
                                        // the row throws.
                                        cursor.close();
                                        lastPointsQuery.release();
                                    }
                                    // With no earlier row, an empty entity with idGame set is used
                                    // as the previous totals. Its point fields keep whatever the
                                    // Points4PEntity constructor gives them.
                                    if (lastPoints4PEntity == null) {
                                        lastPoints4PEntity = new Points4PEntity();
                                        lastPoints4PEntity.idGame = gameId;
                                    }
                                    // Each check throws NullPointerException if a previous total
                                    // is null. That stops the save before the totals row is
                                    // inserted, though the bolt-manager writes above have already
                                    // happened.
                                    Number lastPointsP1 = lastPoints4PEntity.pointsP1;
                                    Intrinsics.checkNotNullExpressionValue(lastPointsP1, "lastPoints4PEntity.pointsP1");
                                    // Example: previous totals 100, 50, 60 and 20 with round
                                    // values 20, 30, -10 and 10 give 120, 80, 50 and 30. Each sum
                                    // is narrowed to short and wraps past 32767.
                                    short totalP1 = (short) (lastPointsP1.intValue() + firstPoints);
                                    Number lastPointsP2 = lastPoints4PEntity.pointsP2;
                                    Intrinsics.checkNotNullExpressionValue(lastPointsP2, "lastPoints4PEntity.pointsP2");
                                    short totalP2 = (short) (lastPointsP2.intValue() + person2Points);
                                    Number lastPointsP3 = lastPoints4PEntity.pointsP3;
                                    Intrinsics.checkNotNullExpressionValue(lastPointsP3, "lastPoints4PEntity.pointsP3");
                                    short totalP3 = (short) (lastPointsP3.intValue() + person3Points);
                                    Number lastPointsP4 = lastPoints4PEntity.pointsP4;
                                    Intrinsics.checkNotNullExpressionValue(lastPointsP4, "lastPoints4PEntity.pointsP4");
                                    short totalP4 = (short) (lastPointsP4.intValue() + person4Points);
                                    // The new row holds running totals for all four persons plus
                                    // the round's game points.
                                    Points4PEntity points4PEntity = new Points4PEntity();
                                    points4PEntity.idGame = gameId;
                                    points4PEntity.pointsGame = gamePoints;
                                    points4PEntity.pointsP1 = totalP1;
                                    points4PEntity.pointsP2 = totalP2;
                                    points4PEntity.pointsP3 = totalP3;
                                    points4PEntity.pointsP4 = totalP4;
                                    ReportSender points4PDao2 = gameScoreViewModel.getDb().getReportSender();
                                    ((RoomDatabase) points4PDao2.state).assertNotSuspendingTransaction();
                                    ((RoomDatabase) points4PDao2.state).beginTransaction();
                                    Long insertedRowId;
                                    // Insert inside a transaction. Without
                                    // setTransactionSuccessful, the endTransaction in finally
                                    // rolls the insert back.
                                    try {
                                        long insertAndReturnId = ((EntityInsertionAdapter) points4PDao2.config).insertAndReturnId(points4PEntity);
                                        ((RoomDatabase) points4PDao2.state).setTransactionSuccessful();
                                        insertedRowId = insertAndReturnId;
                                    } finally {
                                        ((RoomDatabase) points4PDao2.state).endTransaction();
                                    }
                                    int insertedId = (int) insertedRowId.longValue();
                                    // The entity now carries its new row id, narrowed to int.
                                    points4PEntity.id = insertedId;
                                    // Fetched before the personId check. When there is no
                                    // selection or the round was penalised, this record goes to
                                    // buildResultMap unchanged.
                                    BoltEntity boltEntity = gameScoreViewModel.getDb().getBoltGroupDao().getBoltGroup("action_4_param", gameId, personId);
                                    // The rebuild keeps only the previous nrBolt and points the
                                    // record at the new totals row.
                                    if (personId != null && !minus10) {
                                        Byte previousNrBolt = boltEntity != null ? boltEntity.nrBolt : null;
                                        boltEntity = new BoltEntity("action_4_param");
                                        boltEntity.id = insertedId;
                                        boltEntity.gameId = gameId;
                                        boltEntity.personId = personId;
                                        boltEntity.nrBolt = previousNrBolt;
                                        gameScoreViewModel.updateAttempt(boltEntity);
                                    }
                                    Intrinsics.checkNotNullExpressionValue(person1Id, "ID_PERSON_4_1");
                                    Short pointsP1 = points4PEntity.pointsP1;
                                    Intrinsics.checkNotNullExpressionValue(pointsP1, "points4PEntity.pointsP1");
                                    // Overwrites the map entries with the stored totals, so the
                                    // status check sees cumulative scores and not the round's
                                    // entries.
                                    pointsMap.put(person1Id, pointsP1);
                                    Intrinsics.checkNotNullExpressionValue(person2Id, "ID_PERSON_4_2");
                                    Short pointsP2 = points4PEntity.pointsP2;
                                    Intrinsics.checkNotNullExpressionValue(pointsP2, "points4PEntity.pointsP2");
                                    pointsMap.put(person2Id, pointsP2);
                                    Intrinsics.checkNotNullExpressionValue(person3Id, "ID_PERSON_4_3");
                                    Short pointsP3 = points4PEntity.pointsP3;
                                    Intrinsics.checkNotNullExpressionValue(pointsP3, "points4PEntity.pointsP3");
                                    pointsMap.put(person3Id, pointsP3);
                                    Intrinsics.checkNotNullExpressionValue(person4Id, "ID_PERSON_4_4");
                                    Short pointsP4 = points4PEntity.pointsP4;
                                    Intrinsics.checkNotNullExpressionValue(pointsP4, "points4PEntity.pointsP4");
                                    pointsMap.put(person4Id, pointsP4);
                                    // Scores the game from the four cumulative totals and the
                                    // winning-points value.
                                    InfoWinner infoWinner = GameRoundViewModel.computeGameStatus(pointsMap, winningPoints);
                                    Byte resultType = infoWinner.resultType;
                                    if (!resultType.equals(ResultType.PLAYING)) {
                                        if (resultType.equals(ResultType.FINISHED)) {
                                            // Only the first winner is reported, converted from
                                            // Number to int.
                                            Object winner = ((List) infoWinner.winners).get(0);
                                            Intrinsics.checkNotNullExpressionValue(winner, "infoWinner.winners[0]");
                                            gameScoreViewModel.notifyWinner(((Number) winner).intValue());
                                        } else if (resultType.equals(ResultType.EXTENDED_MANDATORY) || resultType.equals(ResultType.EXTENDED)) {
                                            // The extension record uses the four-player action
                                            // string and this game id.
                                            ExtendedGameEntity boltWinnerEntity = new ExtendedGameEntity("action_4_param");
                                            boltWinnerEntity.gameId = gameId;
                                            boltWinnerEntity.winnerId = infoWinner.winnerId;
                                            boltWinnerEntity.points = infoWinner.points;
                                            gameScoreViewModel.getDb().getBoltWinnerDao().insertBoltWinner(boltWinnerEntity);
                                        }
                                        gameScoreViewModel.notifyResult(resultType);
                                    }
                                    // Same result map as the other branches, built from the
                                    // four-player totals.
                                    resultMap = GameScoreViewModel.buildResultMap(pointsMap, boltEntity, minus10, personId);
                                }
                            } else {
                                // Three players
                                LinkedHashMap pointsMap = GameScoreViewModel.readShortFields(map);
                                Number gamePointsValue = (Short) pointsMap.get(ColumnIds.ID_GAME_POINTS);
                                Number zero = (short) 0;
                                // Game points for the round are taken as entered, and are 0 if
                                // absent.
                                short gamePoints = (gamePointsValue == null ? zero : gamePointsValue).shortValue();
                                Integer person1Id = ColumnIds.ID_PERSON_3_1;
                                Number person1Value = (Short) pointsMap.get(person1Id);
                                // Each of the three person entries defaults to 0 when missing.
                                short person1Points = (person1Value == null ? zero : person1Value).shortValue();
                                Integer person2Id = ColumnIds.ID_PERSON_3_2;
                                Number person2Value = (Short) pointsMap.get(person2Id);
                                short person2Points = (person2Value == null ? zero : person2Value).shortValue();
                                Integer person3Id = ColumnIds.ID_PERSON_3_3;
                                Number person3Value = (Short) pointsMap.get(person3Id);
                                short person3Points = (person3Value != null ? person3Value : zero).shortValue();
                                boolean minus10;
                                if (personId != null) {
                                    // Flag lookup and one-round reset as in the other branches,
                                    // keyed by the three-player action string.
                                    BoltManagerEntity boltManagerEntity = gameScoreViewModel.getDb().getBoltManagerDao().getBoltManager("action_3_param", gameId, personId);
                                    if (boltManagerEntity != null) {
                                        Boolean storedMinus10 = boltManagerEntity.minus10;
                                        Intrinsics.checkNotNullExpressionValue(storedMinus10, "boltManagerEntity.minus10");
                                        minus10 = storedMinus10;
                                    } else {
                                        minus10 = false;
                                    }
                                    if (boltManagerEntity == null || minus10) {
                                        if (boltManagerEntity == null) {
                                            BoltManagerEntity newBoltManagerEntity = new BoltManagerEntity("action_3_param");
                                            newBoltManagerEntity.idGame = gameId;
                                            newBoltManagerEntity.idPerson = personId;
                                            newBoltManagerEntity.minus10 = Boolean.FALSE;
                                            gameScoreViewModel.getDb().getBoltManagerDao().insertBoltManager(newBoltManagerEntity);
                                        }
                                        if (minus10) {
                                            Intrinsics.checkNotNull(boltManagerEntity);
                                            boltManagerEntity.minus10 = Boolean.FALSE;
                                            gameScoreViewModel.getDb().getBoltManagerDao().insertBoltManagerIgnore(boltManagerEntity);
                                        }
                                    }
                                    // Example: entries 50, 40 and 30 with person 2 flagged give
                                    // firstPoints 50 and person2Points -10. Flagging person 1
                                    // keeps -10 for the first column, and an id matching none of
                                    // the three keeps 50, 40 and 30.
                                    if (minus10) {
                                        if (!Intrinsics.areEqual(personId, person1Id)) {
                                            if (Intrinsics.areEqual(personId, person2Id)) {
                                                firstPoints = person1Points;
                                                person2Points = -10;
                                            } else if (Intrinsics.areEqual(personId, person3Id)) {
                                                firstPoints = person1Points;
                                                person3Points = -10;
                                            } else {
                                                firstPoints = person1Points;
                                            }
                                        }
                                    } else {
                                        firstPoints = person1Points;
                                    }
                                } else {
                                    firstPoints = person1Points;
                                    minus10 = false;
                                }
                                // Points3PDao exposes its database and insertAdapter fields, which
                                // the query and insert below use directly.
                                Points3PDao points3PDao = gameScoreViewModel.getDb().getPoints3PDao();
                                Short boxedGameId = gameId;
                                points3PDao.getClass();
                                // The same latest-row lookup by highest id, on the three-player
                                // table.
                                RoomSQLiteQuery lastPointsQuery = RoomSQLiteQuery.acquire("select * from Points3PEntity where id = (select max(id) from Points3PEntity where idGame = ?)", 1);
                                if (boxedGameId == null) {
                                    lastPointsQuery.bindNull(1);
                                } else {
                                    lastPointsQuery.bindLong(1, boxedGameId.shortValue());
                                }
                                ((RoomDatabase) points3PDao.database).assertNotSuspendingTransaction();
                                Cursor cursor = DbUtil.query((RoomDatabase) points3PDao.database, lastPointsQuery);
                                Points3PEntity lastPoints3PEntity;
                                try {
                                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                                    int idGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
                                    int pointsGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointsGame");
                                    int pointsP1Index = CursorUtil.getColumnIndexOrThrow(cursor, "pointsP1");
                                    int pointsP2Index = CursorUtil.getColumnIndexOrThrow(cursor, "pointsP2");
                                    int pointsP3Index = CursorUtil.getColumnIndexOrThrow(cursor, "pointsP3");
                                    if (cursor.moveToFirst()) {
                                        lastPoints3PEntity = new Points3PEntity();
                                        lastPoints3PEntity.id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                                        lastPoints3PEntity.idGame = cursor.isNull(idGameIndex) ? null : Short.valueOf(cursor.getShort(idGameIndex));
                                        lastPoints3PEntity.pointsGame = cursor.isNull(pointsGameIndex) ? null : Short.valueOf(cursor.getShort(pointsGameIndex));
                                        lastPoints3PEntity.pointsP1 = cursor.isNull(pointsP1Index) ? null : Short.valueOf(cursor.getShort(pointsP1Index));
                                        lastPoints3PEntity.pointsP2 = cursor.isNull(pointsP2Index) ? null : Short.valueOf(cursor.getShort(pointsP2Index));
                                        lastPoints3PEntity.pointsP3 = cursor.isNull(pointsP3Index) ? null : Short.valueOf(cursor.getShort(pointsP3Index));
                                    } else {
                                        lastPoints3PEntity = null;
                                    }
                                } finally {
                                    // Closes the cursor and releases the query even if reading the
                                    // row throws.
                                    cursor.close();
                                    lastPointsQuery.release();
                                }
                                // No earlier row: a fresh entity with idGame set is treated as the
                                // previous totals.
                                if (lastPoints3PEntity == null) {
                                    lastPoints3PEntity = new Points3PEntity();
                                    lastPoints3PEntity.idGame = gameId;
                                }
                                // The null checks throw before the insert if any previous total is
                                // null.
                                Number lastPointsP1 = lastPoints3PEntity.pointsP1;
                                Intrinsics.checkNotNullExpressionValue(lastPointsP1, "lastPoints3PEntity.pointsP1");
                                // Example: previous totals 200, 150 and 90 with round values 50,
                                // -10 and 30 give 250, 140 and 120, each narrowed to short.
                                short totalP1 = (short) (lastPointsP1.intValue() + firstPoints);
                                Number lastPointsP2 = lastPoints3PEntity.pointsP2;
                                Intrinsics.checkNotNullExpressionValue(lastPointsP2, "lastPoints3PEntity.pointsP2");
                                short totalP2 = (short) (lastPointsP2.intValue() + person2Points);
                                Number lastPointsP3 = lastPoints3PEntity.pointsP3;
                                Intrinsics.checkNotNullExpressionValue(lastPointsP3, "lastPoints3PEntity.pointsP3");
                                short totalP3 = (short) (lastPointsP3.intValue() + person3Points);
                                Points3PEntity points3PEntity = new Points3PEntity();
                                points3PEntity.idGame = gameId;
                                points3PEntity.pointsGame = gamePoints;
                                points3PEntity.pointsP1 = totalP1;
                                points3PEntity.pointsP2 = totalP2;
                                points3PEntity.pointsP3 = totalP3;
                                Points3PDao points3PDao2 = gameScoreViewModel.getDb().getPoints3PDao();
                                ((RoomDatabase) points3PDao2.database).assertNotSuspendingTransaction();
                                ((RoomDatabase) points3PDao2.database).beginTransaction();
                                Long insertedRowId;
                                // Insert inside a transaction that rolls back if insertAndReturnId
                                // throws.
                                try {
                                    long insertAndReturnId = ((EntityInsertionAdapter) points3PDao2.insertAdapter).insertAndReturnId(points3PEntity);
                                    ((RoomDatabase) points3PDao2.database).setTransactionSuccessful();
                                    insertedRowId = insertAndReturnId;
                                } finally {
                                    ((RoomDatabase) points3PDao2.database).endTransaction();
                                }
                                int insertedId = (int) insertedRowId.longValue();
                                // Stores the new row id on the entity, narrowed to int.
                                points3PEntity.id = insertedId;
                                // Fetched regardless of the selection. It is replaced only for a
                                // selected id without the penalty.
                                BoltEntity boltEntity = gameScoreViewModel.getDb().getBoltGroupDao().getBoltGroup("action_3_param", gameId, personId);
                                if (personId != null && !minus10) {
                                    Byte previousNrBolt = boltEntity != null ? boltEntity.nrBolt : null;
                                    boltEntity = new BoltEntity("action_3_param");
                                    boltEntity.id = insertedId;
                                    boltEntity.gameId = gameId;
                                    boltEntity.personId = personId;
                                    boltEntity.nrBolt = previousNrBolt;
                                    // The rebuilt record, tied to the new row and carrying the
                                    // previous nrBolt, is the one passed to buildResultMap.
                                    gameScoreViewModel.updateAttempt(boltEntity);
                                }
                                Intrinsics.checkNotNullExpressionValue(person1Id, "ID_PERSON_3_1");
                                Short pointsP1 = points3PEntity.pointsP1;
                                Intrinsics.checkNotNullExpressionValue(pointsP1, "points3PEntity.pointsP1");
                                // Puts the cumulative totals into the map in place of the round's
                                // entries before scoring.
                                pointsMap.put(person1Id, pointsP1);
                                Intrinsics.checkNotNullExpressionValue(person2Id, "ID_PERSON_3_2");
                                Short pointsP2 = points3PEntity.pointsP2;
                                Intrinsics.checkNotNullExpressionValue(pointsP2, "points3PEntity.pointsP2");
                                pointsMap.put(person2Id, pointsP2);
                                Intrinsics.checkNotNullExpressionValue(person3Id, "ID_PERSON_3_3");
                                Short pointsP3 = points3PEntity.pointsP3;
                                Intrinsics.checkNotNullExpressionValue(pointsP3, "points3PEntity.pointsP3");
                                pointsMap.put(person3Id, pointsP3);
                                // Scores the game from the three cumulative totals and the
                                // winning-points value.
                                InfoWinner infoWinner = GameRoundViewModel.computeGameStatus(pointsMap, winningPoints);
                                Byte resultType = infoWinner.resultType;
                                if (!resultType.equals(ResultType.PLAYING)) {
                                    if (resultType.equals(ResultType.FINISHED)) {
                                        // Only the first winner is reported. get(0) throws if the
                                        // list is empty.
                                        Object winner = ((List) infoWinner.winners).get(0);
                                        Intrinsics.checkNotNullExpressionValue(winner, "infoWinner.winners[0]");
                                        gameScoreViewModel.notifyWinner(((Number) winner).intValue());
                                    } else if (resultType.equals(ResultType.EXTENDED_MANDATORY) || resultType.equals(ResultType.EXTENDED)) {
                                        // The extension record uses the three-player action string
                                        // and this game id.
                                        ExtendedGameEntity boltWinnerEntity = new ExtendedGameEntity("action_3_param");
                                        boltWinnerEntity.gameId = gameId;
                                        boltWinnerEntity.winnerId = infoWinner.winnerId;
                                        boltWinnerEntity.points = infoWinner.points;
                                        gameScoreViewModel.getDb().getBoltWinnerDao().insertBoltWinner(boltWinnerEntity);
                                    }
                                    gameScoreViewModel.notifyResult(resultType);
                                }
                                // Result map for the three-player branch, built the same way as in
                                // the other branches.
                                resultMap = GameScoreViewModel.buildResultMap(pointsMap, boltEntity, minus10, personId);
                            }
                        } else {
                            // Ordinal 0 delegates reading, storing and scoring to the view model,
                            // which returns the result map itself.
                            resultMap = gameScoreViewModel.recordPoints(map, personId, winningPoints);
                        }
                        // Posts the map on every save path, after the round's database writes and
                        // any winner or result notification.
                        gameScoreViewModel.messageLive.setValue(resultMap);
                    }
                }
                // Returned for id 0 whether or not validation passed and whether or not the row
                // was animating.
                return Unit.INSTANCE;
            case 1:
                // A new adapter is built for the activity's current game path on each call.
                return new PointsAdapter(activity.getGamePath());
            default:
                // Every id other than 0 and 1 ends here with a new editor for the activity.
                return new PointsEditor(activity);
        }
    }
}
