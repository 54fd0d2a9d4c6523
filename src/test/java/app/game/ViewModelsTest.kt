/*
 * Drives the game view models against the app's database under Robolectric. The tests cover table
 * creation, round entry with running totals, the status computed from totals, loading a saved
 * game, the new-match, extension and stop actions, and the date labels in the table list. newTable
 * inserts a table through InsertGameViewModel and returns its id. cells wraps texts in EditTexts
 * keyed by column id, which is the form recordPoints reads.
 */
package app.game

import android.app.Application
import android.widget.EditText
import app.game.viewmodel.GameLoadViewModel
import app.game.viewmodel.GameRoundViewModel
import com.sellavio.belotenote.AppTest
import com.sellavio.belotenote.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import state.GameSnapshot
import viewmodel.InsertGameViewModel
import viewmodel.TableViewModel
import java.text.SimpleDateFormat
import java.util.Date

class ViewModelsTest : AppTest() {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getInstance(app)

    /**
     * Winning points default to 51. The returned id is the new game's row id, so the first table
     * of a type in a fresh database gets 1.
     */
    private fun newTable(type: GameType, vararg names: String, points: Short = 51): Short =
        InsertGameViewModel(app, type, 0).insertGame(names.toList(), points)

    private fun cells(vararg pairs: Pair<Int, String>) =
        HashMap(pairs.associate { (id, text) -> id to EditText(app).apply { setText(text) } })

    @Test
    fun gameStatusFromTotals() {
        // Builds an ordered totals map that starts with the game-points column at 162, then adds
        // the given column totals, and judges it against 101 winning points.
        fun status(vararg totals: Pair<Int, Short>) =
            GameRoundViewModel.computeGameStatus(LinkedHashMap(mapOf(ColumnIds.ID_GAME_POINTS to 162.toShort(), *totals)), 101)
        // Neither 90 nor 100 reaches 101, so the game goes on.
        assertEquals(ResultType.PLAYING, status(1 to 90, 2 to 100).resultType)
        // Only column 1 reaches 101, so the game is finished and column 1 is the winner.
        val one = status(1 to 101, 2 to 100)
        assertEquals(ResultType.FINISHED, one.resultType)
        assertEquals(1, one.winnerId)
        // Both totals pass 101 with different values, so the game is extended. The winners list
        // both columns in column order, and points is the best total, 120.
        val leading = status(1 to 120, 2 to 110)
        assertEquals(ResultType.EXTENDED, leading.resultType)
        assertEquals(listOf(1, 2), leading.winners)
        assertEquals(120.toShort(), leading.points)
        // The two best totals are equal at 110, so the extension is mandatory.
        assertEquals(ResultType.EXTENDED_MANDATORY, status(1 to 110, 2 to 110).resultType)
        // Only equal best totals make the extension mandatory, wherever the leader stands.
        assertEquals(ResultType.EXTENDED, status(1 to 110, 2 to 110, 3 to 120).resultType)
        assertEquals(ResultType.EXTENDED, status(1 to 120, 2 to 110, 3 to 110).resultType)
    }

    @Test
    fun twoPlayerRoundsKeepRunningTotalsAndReportTheWinner() {
        // The table is created with 151 winning points, which are passed again with each round.
        val id = newTable(GameType.GAME_PATH_2_INDIVIDUALS, "AB", "CD", points = 151)
        val model = GameScoreViewModel(app, id, GameType.GAME_PATH_2_INDIVIDUALS)
        // First round 100 to 62: neither total reaches 151, so no winner is posted.
        model.recordPoints(cells(ColumnIds.ID_GAME_POINTS to "162", ColumnIds.ID_PERSON_2_1 to "100", ColumnIds.ID_PERSON_2_2 to "62"), null, 151)
        assertNull(model.winnerExposed.value)
        // Second round 82 to 80 gives running totals 182 and 142. The returned row holds these
        // totals as text, and only column 1 passes 151.
        val row = model.recordPoints(cells(ColumnIds.ID_GAME_POINTS to "162", ColumnIds.ID_PERSON_2_1 to "82", ColumnIds.ID_PERSON_2_2 to "80"), null, 151)
        assertEquals(listOf("182", "142"), listOf(row[ColumnIds.ID_PERSON_2_1], row[ColumnIds.ID_PERSON_2_2]))
        assertEquals(ColumnIds.ID_PERSON_2_1, model.winnerExposed.value)
        assertEquals(ResultType.FINISHED, model.resultExposed.value)
        // The finished game also adds one win to the first player's count in that table's score
        // row.
        assertEquals(1.toShort(), db.scor2PDao.getScore(id).scorMe)
        // Reloads the rounds from the database. The last row carries the running totals, not the
        // round's own points.
        model.loadPoints()
        assertEquals("182", (model.pointsExposed.value as List<Map<Int, String>>).last()[ColumnIds.ID_PERSON_2_1])
    }

    @Test
    fun loadedGameGivesNamesPointsColourAndStatus() {
        val id = newTable(GameType.GAME_PATH_3_INDIVIDUALS, "A", "B", "C", points = 101)
        // The snapshot is read straight after construction, so the cast needs the value to be set
        // by then.
        val snapshot = GameLoadViewModel(app, GameType.GAME_PATH_3_INDIVIDUALS, id).gameLiveData.value as GameSnapshot
        // The header starts with the "Game" column, followed by the names in the order they were
        // entered.
        assertEquals(listOf("Game", "A", "B", "C"), snapshot.scores.values.toList())
        assertEquals(101.toShort(), snapshot.winningPoints)
        assertEquals(ResultType.PLAYING, snapshot.statusGame)
        // The board colour is the one stored with the game when it was inserted.
        assertEquals(db.game3PDao.findGame(id).color, snapshot.boardColor)
    }

    @Test
    fun newTablesOfEachTypeStartWithZeroWins() {
        // The first table in a fresh database gets id 1. The other lines check that each type's
        // score row starts at zero wins, each read through that type's own DAO method.
        assertEquals(1.toShort(), newTable(GameType.GAME_PATH_2_INDIVIDUALS, "A", "B"))
        assertEquals(0.toShort(), db.scor3PDao.findRoundPoints(newTable(GameType.GAME_PATH_3_INDIVIDUALS, "A", "B", "C")).scorP3)
        assertEquals(0.toShort(), db.scor4PDao.getScore(newTable(GameType.GAME_PATH_4_INDIVIDUALS, "A", "B", "C", "D")).scorP4)
        assertEquals(0.toShort(), db.scor2GroupsDao.findScore(newTable(GameType.GAME_PATH_2_GROUPS, "W", "Y")).scorYouP)
    }

    @Test
    fun newMatchExtensionAndStopChangeTheGame() {
        val id = newTable(GameType.GAME_PATH_4_INDIVIDUALS, "A", "B", "C", "D")
        val scores = GameScoreViewModel(app, id, GameType.GAME_PATH_4_INDIVIDUALS)
        // Stopping writes FINISHED into the game's own row.
        scores.stopGame()
        assertEquals(ResultType.FINISHED, db.game4PDao.findGame(id).statusGame)

        // Built with the existing id, insertMatch returns that same id instead of a new table. It
        // resets the status to PLAYING, stores 101 as the new winning points and posts them on
        // shouldGo.
        val insert = InsertGameViewModel(app, GameType.GAME_PATH_4_INDIVIDUALS, id)
        assertEquals(id, insert.insertMatch(101))
        assertEquals(listOf(ResultType.PLAYING, 101.toShort()), db.game4PDao.findGame(id).let { listOf(it.statusGame, it.winnerPoints) })
        assertEquals(101.toShort(), insert.shouldGo.value)

        // The extension raises the stored winning points to 151 and posts them on entitiesInitial.
        insert.extendGame(151)
        assertEquals(151.toShort(), db.game4PDao.findGame(id).winnerPoints)
        assertEquals(151.toShort(), insert.entitiesInitial.value)
    }

    @Test
    fun tablesListLabelsTheDates() {
        newTable(GameType.GAME_PATH_2_INDIVIDUALS, "A", "B")
        val tables = TableViewModel(app, GameType.GAME_PATH_2_INDIVIDUALS)
        // The factory is expected to be set on construction; `!!` fails the test otherwise.
        val factory = tables.tableFactory.value!!
        val game = tables.getDatabase().game2PDao.findAllTexts().single()
        // A table made just now is named "Table 1", and its date text starts with "Today" on the
        // first line.
        val today = factory.createModel(game.idGame, game.statusGame, game.dateGame, game.color)
        assertEquals("Table 1", today.tableName)
        assertEquals("Today", today.dateGame.lines()[0])
        // One day in milliseconds is 86,400,000. One day back reads "Yesterday"; three days back
        // gives the weekday on one line and dd/MM/yyyy on the next, both in the default locale.
        val day = 24 * 3600 * 1000L
        assertEquals("Yesterday", factory.createModel(1, 0, game.dateGame - day, 0).dateGame.lines()[0])
        val older = Date(game.dateGame - 3 * day)
        assertEquals(listOf(SimpleDateFormat("E").format(older), SimpleDateFormat("dd/MM/yyyy").format(older)),
            factory.createModel(1, 0, older.time, 0).dateGame.lines())
    }
}
