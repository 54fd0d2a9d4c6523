/*
 * Enters rounds the way a user does, key by key on the points screen's own keyboard fragment, and
 * checks the row that appears, the hint of an empty cell and what is stored. type focuses a cell
 * and maps each character to a key, and round types several cells, presses enter, idles the looper
 * and returns the newest shown row. open inserts a game with the given player names. Rows hold
 * running totals per column as strings, so each test traces sums across two or three rounds, and
 * the 1001 winning points keep every game here from ending.
 */
package com.sellavio.belotenote.points

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import app.game.ColumnIds
import app.game.GameType
import com.sellavio.belotenote.AppTest
import com.sellavio.belotenote.R
import com.sellavio.belotenote.database.AppDatabase
import com.sellavio.belotenote.points.activities.Points2GroupsActivity
import com.sellavio.belotenote.points.activities.Points2PActivity
import com.sellavio.belotenote.points.activities.Points3PActivity
import com.sellavio.belotenote.points.activities.Points4PActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewmodel.InsertGameViewModel
import java.time.Duration

/** Rounds typed on the points screens' own keyboard. */
class RoundsTest : AppTest() {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getInstance(app)

    /**
     * names are passed in order, so the first name owns the first person or team column; unlike
     * the other test classes, no idle follows the launch.
     */
    private fun <A : Activity> open(type: GameType, screen: Class<A>, vararg names: String, points: Short = 1001): A {
        val id = InsertGameViewModel(app, type, 0).insertGame(names.toList(), points)
        return Robolectric.buildActivity(screen, Intent(app, screen).putExtra("info_game", id)).setup().get()
    }

    /**
     * Clicks a key of the keyboard fragment by its view id; the focused input cell receives what
     * the key does.
     */
    private fun PointsBaseActivity.key(id: Int) = keyboardFragment!!.requireView().findViewById<View>(id).performClick()

    private fun PointsBaseActivity.type(cell: Int, text: String) {
        // Focus decides which cell the keys write into, so it is requested before the first key.
        inputCells[cell]!!.requestFocus()
        for (c in text) {
            // c - '0' turns a digit into its list index, so '7' gives 7; any character other than
            // B, M or a digit falls outside the list and throws.
            key(when (c) {
                'B' -> R.id.button_bolt
                'M' -> R.id.button_meno10
                else -> listOf(R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_5,
                    R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9)[c - '0']
            })
        }
    }

    /** Types a round: the game points, then each column's entry ("B" a bolt, "M" the -10 key), and enters it. */
    private fun PointsBaseActivity.round(vararg cells: Pair<Int, String>): Map<Int, String> {
        cells.forEach { (cell, text) -> type(cell, text) }
        key(R.id.button_enter)
        // The idle lets the entered row reach statsHelper before its last item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The rows are kept untyped, so the cast to a map from column id to shown text is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        return statsHelper.items.last() as Map<Int, String>
    }

    @Test
    fun twoPlayerRoundsKeepRunningTotals() {
        val screen = open(GameType.GAME_PATH_2_INDIVIDUALS, Points2PActivity::class.java, "AB", "CD")
        screen.round(ColumnIds.ID_GAME_POINTS to "162", ColumnIds.ID_PERSON_2_1 to "100", ColumnIds.ID_PERSON_2_2 to "62")
        val last = screen.round(ColumnIds.ID_GAME_POINTS to "162", ColumnIds.ID_PERSON_2_1 to "81", ColumnIds.ID_PERSON_2_2 to "81")
        // 100 then 81 gives AB 181, and 62 then 81 gives CD 143; the shown row holds totals, not
        // the round's own points.
        assertEquals(listOf("181", "143"), listOf(last[ColumnIds.ID_PERSON_2_1], last[ColumnIds.ID_PERSON_2_2]))
        val stored = db.points2PDao.let { dbhelpers.Rounds.ofGame(db, GameType.GAME_PATH_2_INDIVIDUALS, 1) }
        // The stored rows hold the same totals as the shown ones.
        assertEquals("143", stored.last()[ColumnIds.ID_PERSON_2_2])
        // After enter the input cells are emptied for the next round.
        assertEquals("", screen.inputCells[ColumnIds.ID_PERSON_2_1]!!.text.toString())
    }

    @Test
    fun theEmptyCellShowsWhatIsMissingAndCountsAsItsHint() {
        val screen = open(GameType.GAME_PATH_2_INDIVIDUALS, Points2PActivity::class.java, "AB", "CD")
        screen.type(ColumnIds.ID_GAME_POINTS, "162")
        screen.type(ColumnIds.ID_PERSON_2_1, "100")
        // The hint is what the one empty cell needs to complete the game points: 162 - 100 = 62.
        assertEquals("62", screen.inputCells[ColumnIds.ID_PERSON_2_2]!!.hint.toString())
        // With no cells to type, round only presses enter, and the empty cell is stored with its
        // hint as the value.
        val row = screen.round()
        assertEquals("62", row[ColumnIds.ID_PERSON_2_2])
        // A total that is no number gives no hint.
        screen.inputCells[ColumnIds.ID_GAME_POINTS]!!.setText("B")
        screen.type(ColumnIds.ID_PERSON_2_1, "1")
        assertEquals("", screen.inputCells[ColumnIds.ID_PERSON_2_2]!!.hint.toString())
    }

    @Test
    fun anEmptyCellWithoutHintShakesAndNothingIsStored() {
        val screen = open(GameType.GAME_PATH_2_INDIVIDUALS, Points2PActivity::class.java, "AB", "CD")
        screen.type(ColumnIds.ID_PERSON_2_1, "100")
        // Without game points the other cell has no hint, so enter is refused: the game-points
        // cell gets a shake animation and no row is shown or stored.
        screen.key(R.id.button_enter)
        assertNotNull(screen.inputCells[ColumnIds.ID_GAME_POINTS]!!.animation)
        assertTrue(screen.statsHelper.items.isEmpty())
        assertTrue(dbhelpers.Rounds.ofGame(db, GameType.GAME_PATH_2_INDIVIDUALS, 1).isEmpty())
    }

    @Test
    fun boltsAreCountedAndTheThirdGivesMinusTen() {
        val screen = open(GameType.GAME_PATH_2_INDIVIDUALS, Points2PActivity::class.java, "AB", "CD")
        val p1 = ColumnIds.ID_PERSON_2_1
        val p2 = ColumnIds.ID_PERSON_2_2
        // A bolt shows as B followed by its count and brings no points; CD gets the full 162 each
        // time.
        assertEquals("B1", screen.round(ColumnIds.ID_GAME_POINTS to "162", p1 to "B", p2 to "162")[p1])
        assertEquals("B2", screen.round(ColumnIds.ID_GAME_POINTS to "162", p1 to "B", p2 to "162")[p1])
        // The third bolt turns into -10 for AB; since the bolts brought no points, AB's total is
        // then -10, both shown and stored.
        val third = screen.round(ColumnIds.ID_GAME_POINTS to "162", p1 to "B", p2 to "162")
        assertEquals("-10", third[p1])
        assertEquals("-10", dbhelpers.Rounds.ofGame(db, GameType.GAME_PATH_2_INDIVIDUALS, 1).last()[p1])
    }

    @Test
    fun theMinusTenKeyTakesTenPoints() {
        val screen = open(GameType.GAME_PATH_2_INDIVIDUALS, Points2PActivity::class.java, "AB", "CD")
        screen.round(ColumnIds.ID_GAME_POINTS to "162", ColumnIds.ID_PERSON_2_1 to "100", ColumnIds.ID_PERSON_2_2 to "62")
        // The M key takes ten: AB goes from 100 to 90, while CD's 172 is added to 62 for 234, even
        // though 172 exceeds the round's 162.
        val row = screen.round(ColumnIds.ID_GAME_POINTS to "162", ColumnIds.ID_PERSON_2_1 to "M", ColumnIds.ID_PERSON_2_2 to "172")
        assertEquals(listOf("90", "234"), listOf(row[ColumnIds.ID_PERSON_2_1], row[ColumnIds.ID_PERSON_2_2]))
    }

    @Test
    fun threeFourPlayerAndTeamRoundsKeepRunningTotals() {
        val three = open(GameType.GAME_PATH_3_INDIVIDUALS, Points3PActivity::class.java, "A", "B", "C")
        three.round(ColumnIds.ID_GAME_POINTS to "162", ColumnIds.ID_PERSON_3_1 to "100", ColumnIds.ID_PERSON_3_2 to "40", ColumnIds.ID_PERSON_3_3 to "22")
        // Third player: 22 then 100 makes 122.
        assertEquals("122", three.round(ColumnIds.ID_GAME_POINTS to "162", ColumnIds.ID_PERSON_3_1 to "2", ColumnIds.ID_PERSON_3_2 to "60",
            ColumnIds.ID_PERSON_3_3 to "100")[ColumnIds.ID_PERSON_3_3])

        val four = open(GameType.GAME_PATH_4_INDIVIDUALS, Points4PActivity::class.java, "A", "B", "C", "D")
        four.round(ColumnIds.ID_GAME_POINTS to "162", ColumnIds.ID_PERSON_4_1 to "100", ColumnIds.ID_PERSON_4_2 to "40",
            ColumnIds.ID_PERSON_4_3 to "12", ColumnIds.ID_PERSON_4_4 to "10")
        // Two equal rounds double the fourth player's 10 to 20.
        assertEquals("20", four.round(ColumnIds.ID_GAME_POINTS to "162", ColumnIds.ID_PERSON_4_1 to "100", ColumnIds.ID_PERSON_4_2 to "40",
            ColumnIds.ID_PERSON_4_3 to "12", ColumnIds.ID_PERSON_4_4 to "10")[ColumnIds.ID_PERSON_4_4])

        val teams = open(GameType.GAME_PATH_2_GROUPS, Points2GroupsActivity::class.java, "W", "Y")
        teams.round(ColumnIds.ID_GAME_POINTS to "162", ColumnIds.ID_TEAM_1 to "100", ColumnIds.ID_TEAM_2 to "62")
        // Team totals add up as individual ones do: 100 + 81 = 181 and 62 + 81 = 143.
        val row = teams.round(ColumnIds.ID_GAME_POINTS to "162", ColumnIds.ID_TEAM_1 to "81", ColumnIds.ID_TEAM_2 to "81")
        assertEquals(listOf("181", "143"), listOf(row[ColumnIds.ID_TEAM_1], row[ColumnIds.ID_TEAM_2]))
    }
}
