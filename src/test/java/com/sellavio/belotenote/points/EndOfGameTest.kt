/*
 * Plays two-player and two-team games to their end on the points screens and checks both the
 * screen and the database. open stores a new game through InsertGameViewModel and launches the
 * screen on its id, round fills the cells and presses the keyboard's enter key, and dialogView
 * finds a shown dialog fragment's view by tag. Each test follows one ending: a plain win, a tie
 * that raises the winning points, the leader's button on an optional extension, a new match, and
 * stopping the game from the info dialog. The database lookups by id 1 expect each test to start
 * with empty tables, so the game it inserts is the first.
 */
package com.sellavio.belotenote.points

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TableRow
import android.widget.TextView
import app.dialog.DismissDialogFragment
import app.dialog.InsertGameDialogFragment
import app.dialog.StopGameDialogFragment
import app.dialog.WinnerDialog
import app.game.ColumnIds
import app.game.GameType
import app.game.ResultType
import com.sellavio.belotenote.AppTest
import com.sellavio.belotenote.R
import com.sellavio.belotenote.database.AppDatabase
import com.sellavio.belotenote.points.activities.Points2GroupsActivity
import com.sellavio.belotenote.points.activities.Points2PActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewmodel.InsertGameViewModel
import java.time.Duration

class EndOfGameTest : AppTest() {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getInstance(app)

    /**
     * The game's id reaches the screen in the info_game extra; points is the score a player must
     * reach, 51 unless given.
     */
    private fun <T : PointsBaseActivity> open(screen: Class<T>, type: GameType, points: Short = 51): T {
        val id = InsertGameViewModel(app, type, 0).insertGame(listOf("AB", "CD"), points)
        return Robolectric.buildActivity(screen, Intent(app, screen).putExtra("info_game", id)).setup().get().also { idle() }
    }

    private fun open(points: Short = 51) = open(Points2PActivity::class.java, GameType.GAME_PATH_2_INDIVIDUALS, points)

    /**
     * Runs the main-looper tasks queued within two seconds of looper time, so delayed dialogs and
     * callbacks finish before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun PointsBaseActivity.round(game: String, first: String, second: String) {
        // Team screens name their columns ID_TEAM_1 and ID_TEAM_2, two-player screens
        // ID_PERSON_2_1 and ID_PERSON_2_2; the first of each pair belongs to AB.
        val teams = this is Points2GroupsActivity
        // setText bypasses the keyboard, so no typing or hint logic takes part; only the handling
        // of the enter key is exercised.
        inputCells[ColumnIds.ID_GAME_POINTS]!!.setText(game)
        inputCells[if (teams) ColumnIds.ID_TEAM_1 else ColumnIds.ID_PERSON_2_1]!!.setText(first)
        inputCells[if (teams) ColumnIds.ID_TEAM_2 else ColumnIds.ID_PERSON_2_2]!!.setText(second)
        keyboardFragment!!.requireView().findViewById<View>(R.id.button_enter).performClick()
        idle()
    }

    private fun PointsBaseActivity.dialogView(tag: String) = supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    @Test
    fun aTotalAtTheWinningPointsFinishesTheGame() {
        val screen = open()
        // 162 split 140 to 22 brings AB to 140, past the 51 needed, so the game ends with AB the
        // winner, a 1 in AB's score cell and a finished status stored.
        screen.round("162", "140", "22")
        val winner = screen.supportFragmentManager.findFragmentByTag("winner_dialog_tag") as WinnerDialog
        assertEquals("AB", winner.requireView().findViewById<TextView>(R.id.tv_winner_name).text.toString())
        assertEquals("1", screen.findViewById<TableRow>(R.id.scorStatusTableRow).findViewById<TextView>(ColumnIds.ID_PERSON_2_1).text.toString())
        assertEquals(1.toShort(), db.scor2PDao.getScore(1).scorMe)
        assertEquals(ResultType.FINISHED, db.game2PDao.findGame(1).statusGame)
    }

    @Test
    fun aTieAsksForHigherWinningPointsAndPlayGoesOn() {
        val screen = open()
        // 81 to 81 gives both players 81, over 51 and equal, so the dialog for new winning points
        // appears instead of a winner.
        screen.round("162", "81", "81")
        val dialog = screen.dialogView(InsertGameDialogFragment.TAG!!)
        val input = dialog.findViewById<EditText>(R.id.bet_input_winner_points)
        // A value of 81, no higher than the tied totals, is refused: the input shakes and the
        // stored winning points stay at 51.
        input.setText("81")
        dialog.findViewById<Button>(R.id.bt_ok).performClick()
        assertNotNull(input.animation)
        assertEquals(51.toShort(), db.game2PDao.findGame(1).winnerPoints)

        // 151 is accepted: it is stored, the game stays in play both in the database and on the
        // screen, and the screen's winningPoints follows it.
        input.setText("151")
        dialog.findViewById<Button>(R.id.bt_ok).performClick()
        idle()
        assertEquals(listOf<Any>(151.toShort(), ResultType.PLAYING), db.game2PDao.findGame(1).let { listOf(it.winnerPoints, it.statusGame) })
        assertEquals(ResultType.PLAYING, screen.statusGame)
        assertEquals(151.toShort(), screen.winningPoints)
    }

    @Test
    fun theLeadersButtonOnAnOptionalExtensionEndsTheGameWithHisWin() {
        // The same steps run on a two-player and a two-team screen, each with 101 as the winning
        // points; each game is the first of its own table, so both have id 1.
        for (screen in listOf(open(101), open(Points2GroupsActivity::class.java, GameType.GAME_PATH_2_GROUPS, 101))) {
            // The first round leaves both players at 81, under 101; the second makes the totals
            // 181 and 143, both past 101 but unequal, so the dialog offers further play and its
            // cancel button names the leader.
            screen.round("162", "81", "81")
            screen.round("162", "100", "62")
            val leader = screen.dialogView(InsertGameDialogFragment.TAG!!).findViewById<Button>(R.id.bt_cancel)
            assertEquals("AB wins", leader.text.toString())
            leader.performClick()
            idle()
            val winner = screen.supportFragmentManager.findFragmentByTag("winner_dialog_tag") as WinnerDialog
            assertEquals("AB", winner.requireView().findViewById<TextView>(R.id.tv_winner_name).text.toString())
            // Child 1 of the score row is AB's cell in both layouts, whose column ids differ.
            assertEquals("1", (screen.findViewById<TableRow>(R.id.scorStatusTableRow).getChildAt(1) as TextView).text.toString())
            assertEquals(ResultType.FINISHED, screen.statusGame)
        }
        assertEquals(listOf<Any>(ResultType.FINISHED, 1.toShort()), listOf(db.game2PDao.findGame(1).statusGame, db.scor2PDao.getScore(1).scorMe))
        assertEquals(listOf<Any>(ResultType.FINISHED, 1.toShort()), listOf(db.game2GroupsDao.findGame(1).statusGame, db.scor2GroupsDao.findScore(1).scorWe))
    }

    @Test
    fun aNewMatchClearsTheRowsAndPlaysAgain() {
        val screen = open()
        screen.round("162", "140", "22")
        // The winner dialog is dismissed first so that the insert-match button can be clicked on
        // the finished game.
        screen.supportFragmentManager.findFragmentByTag("winner_dialog_tag").let { (it as WinnerDialog).dismiss() }
        idle()
        screen.findViewById<View>(R.id.fab_insert_match).performClick()
        idle()
        // Confirming the dialog unchanged starts a new match of the same game: the shown rows and
        // the stored rounds are emptied and the status returns to playing.
        screen.dialogView(InsertGameDialogFragment.TAG!!).findViewById<Button>(R.id.bt_ok).performClick()
        idle()
        assertEquals(0, screen.statsHelper.items.size)
        assertEquals(ResultType.PLAYING, screen.statusGame)
        assertEquals(ResultType.PLAYING, db.game2PDao.findGame(1).statusGame)
        assertEquals(0, dbhelpers.Rounds.ofGame(db, GameType.GAME_PATH_2_INDIVIDUALS, 1).size)
    }

    @Test
    fun theInfoDialogLeadsToStoppingTheGame() {
        val screen = open()
        // The status icon opens the game's info dialog, which names this first game Table 1.
        screen.findViewById<View>(R.id.iv_status).performClick()
        idle()
        val info = screen.supportFragmentManager.findFragmentByTag("dialog_fragment_info_game") as DismissDialogFragment
        assertEquals("Table 1", info.requireView().findViewById<TextView>(R.id.tv_info_name).text.toString())
        info.requireView().findViewById<View>(R.id.bt_stop_game_info).performClick()
        idle()
        // The stop button closes the info dialog before the stop dialog is shown, so the info tag
        // no longer finds a fragment.
        assertNull(screen.supportFragmentManager.findFragmentByTag("dialog_fragment_info_game"))
        screen.dialogView(StopGameDialogFragment.TAG).findViewById<View>(R.id.bt_stop_game).performClick()
        idle()
        assertEquals(ResultType.FINISHED, db.game2PDao.findGame(1).statusGame)
        assertEquals(ResultType.FINISHED, screen.statusGame)
        // Robolectric's shadow drawable records the resource it was made from, which shows the
        // icon switched to the stopped-game image.
        assertEquals(R.mipmap.ic_stoped_game, shadowOf(screen.findViewById<android.widget.ImageView>(R.id.iv_status).drawable).createdFromResId)
    }
}
