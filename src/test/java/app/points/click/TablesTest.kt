/*
 * Clicks through MainActivity under Robolectric. A game-type button opens the TablesFragment list,
 * its floating button opens the new-table dialog, and OK stores the table and starts the points
 * activity for that type. After each click the main looper is idled, so fragment transactions and
 * posted work run before a fragment is looked up by its tag. rows() measures and lays out the
 * RecyclerView at 1000 by 2000; a RecyclerView has no child views until it has been laid out, so
 * getChildAt and findViewHolderForAdapterPosition would otherwise find nothing.
 */
package app.points.click

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.dialog.InsertGameDialogFragment
import app.tabledata.TableDataModel
import com.sellavio.belotenote.AppTest
import com.sellavio.belotenote.R
import com.sellavio.belotenote.database.AppDatabase
import com.sellavio.belotenote.main.MainActivity
import com.sellavio.belotenote.points.activities.Points2GroupsActivity
import com.sellavio.belotenote.points.activities.Points2PActivity
import com.sellavio.belotenote.points.activities.Points4PActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class TablesTest : AppTest() {
    private val db get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Builds a fresh MainActivity each time, so the list is loaded anew from the database, and
     * returns it with the fragment tagged "TablesFragment".
     */
    private fun tables(button: Int): Pair<MainActivity, TablesFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<Button>(button).performClick()
        ShadowLooper.idleMainLooper()
        return activity to activity.supportFragmentManager.findFragmentByTag("TablesFragment") as TablesFragment
    }

    /**
     * The dialog is found by its fragment tag "dialogTest", and its view is returned for filling
     * in.
     */
    private fun newTableDialog(activity: MainActivity, fragment: TablesFragment): View {
        fragment.requireView().findViewById<View>(R.id.fb_insertTable).performClick()
        ShadowLooper.idleMainLooper()
        return (activity.supportFragmentManager.findFragmentByTag("dialogTest") as InsertGameDialogFragment).requireView()
    }

    /**
     * The name fields are the row's children in order; only as many fields as names given are
     * filled.
     */
    private fun typeNames(dialog: View, vararg names: String) {
        val row = dialog.findViewById<TableRow>(R.id.tr_name_input_fields)
        names.forEachIndexed { i, name -> (row.getChildAt(i) as EditText).setText(name) }
    }

    private fun rows(fragment: TablesFragment): RecyclerView =
        fragment.requireView().findViewById<RecyclerView>(R.id.tablesRecyclerView).also { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }

    @Test
    fun newTwoPlayerTableIsListedAndOpensWithItsNames() {
        // Declared with var because the screen is rebuilt and both values are replaced below.
        var (activity, fragment) = tables(R.id.button_2_players)
        val dialog = newTableDialog(activity, fragment)
        typeNames(dialog, "AB", "CD")
        // OK stores the table and starts Points2PActivity at once. nextStartedActivity takes that
        // intent off the shadow's queue.
        dialog.findViewById<Button>(R.id.bt_ok).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Points2PActivity::class.java.name, opened.component!!.className)

        // A new MainActivity, so the list shows the table just stored.
        tables(R.id.button_2_players).let { activity = it.first; fragment = it.second }
        val row = rows(fragment).getChildAt(0)
        assertEquals("Table 1", row.findViewById<TextView>(R.id.tv_nameGame).text.toString())
        assertEquals("Today", row.findViewById<TextView>(R.id.tv_dateGame).text.lines()[0])
        // Tapping the row starts an activity whose "info_game" extra is the game id, 1 here.
        row.findViewById<View>(R.id.wrap_item_game).performClick()
        assertEquals(1.toShort(), shadowOf(activity).nextStartedActivity.getShortExtra("info_game", 0))

        // Built from the intent the dialog started, so the header shows what was stored: "Game",
        // then the two names.
        val points = Robolectric.buildActivity(Points2PActivity::class.java, opened).setup().get()
        ShadowLooper.idleMainLooper()
        val header = points.findViewById<TableRow>(R.id.printFieldsTableRow)
        assertEquals(listOf("Game", "AB", "CD"), (0 until header.childCount).map { (header.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun eachGameTypeOfOneHomeScreenKeepsItsOwnTablesAndTypedPointsBecomePresets() {
        // One home screen serves all three types. newTable presses the type's button, fills and
        // confirms the dialog with typed winning points of 201, then pops the top back-stack entry
        // before the next type is picked.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun newTable(button: Int, vararg names: String): android.content.Intent {
            activity.findViewById<Button>(button).performClick()
            ShadowLooper.idleMainLooper()
            val dialog = newTableDialog(activity, activity.supportFragmentManager.findFragmentByTag("TablesFragment") as TablesFragment)
            typeNames(dialog, *names)
            // With the switch on, the typed value is used instead of the spinner choice.
            dialog.findViewById<Switch>(R.id.sw_winnerPoints).isChecked = true
            dialog.findViewById<EditText>(R.id.bet_input_winner_points).setText("201")
            dialog.findViewById<Button>(R.id.bt_ok).performClick()
            activity.supportFragmentManager.popBackStackImmediate()
            return shadowOf(activity).nextStartedActivity
        }
        val opened = listOf(newTable(R.id.button_2_players, "AB", "CD"), newTable(R.id.button_2_groups, "NOR", "SUD"),
            newTable(R.id.button_4_players, "A", "B", "C", "D"))
        assertEquals(listOf(Points2PActivity::class.java, Points2GroupsActivity::class.java, Points4PActivity::class.java).map { it.name },
            opened.map { it.component!!.className })
        // Each type's DAO holds exactly one table, so the types do not share a list.
        assertEquals(listOf(1, 1, 1), listOf(db.game2PDao.findAllTexts().size, db.game2GroupsDao.findAllTexts().size, db.game4PDao.findAllTexts().size))
        val teams = Robolectric.buildActivity(Points2GroupsActivity::class.java, opened[1]).setup().get()
        ShadowLooper.idleMainLooper()
        val header = teams.findViewById<TableRow>(R.id.printFieldsTableRow)
        assertEquals(listOf("Game", "NOR", "SUD"), (0 until header.childCount).map { (header.getChildAt(it) as TextView).text.toString() })

        activity.findViewById<Button>(R.id.button_2_groups).performClick()
        ShadowLooper.idleMainLooper()
        val list = activity.supportFragmentManager.findFragmentByTag("TablesFragment") as TablesFragment
        // The groups list shows only its own single table.
        assertEquals(1, rows(list).adapter!!.itemCount)
        val presets = newTableDialog(activity, list).findViewById<android.widget.Spinner>(R.id.sp_winnerPoints).adapter
        // The typed 201 now follows 51 and 101 among the spinner presets.
        assertEquals(listOf("51", "101", "201"), (0 until presets.count).map { presets.getItem(it).toString() })
    }

    @Test
    fun typedWinningPointsAreUsedAndEmptyOnesKeepTheDialog() {
        // With the switch on and no points typed, OK neither closes the dialog nor stores a table.
        val (activity, fragment) = tables(R.id.button_4_players)
        val dialog = newTableDialog(activity, fragment)
        typeNames(dialog, "A", "B", "C", "D")
        dialog.findViewById<Switch>(R.id.sw_winnerPoints).isChecked = true
        dialog.findViewById<Button>(R.id.bt_ok).performClick()
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("dialogTest"))
        assertTrue(db.game4PDao.findAllTexts().isEmpty())

        // The same dialog stays open. Once 201 is typed, OK goes through and the points activity
        // gets 201 as its winning points.
        dialog.findViewById<EditText>(R.id.bet_input_winner_points).setText("201")
        dialog.findViewById<Button>(R.id.bt_ok).performClick()
        val points = Robolectric.buildActivity(Points4PActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(201.toShort(), points.winningPoints)
    }

    @Test
    fun swipeHidesATableUndoBringsItBackAndOtherwiseItIsDeleted() {
        val (activity, fragment) = tables(R.id.button_2_players)
        typeNames(newTableDialog(activity, fragment), "AB", "CD")
        activity.supportFragmentManager.findFragmentByTag("dialogTest")!!.requireView().findViewById<Button>(R.id.bt_ok).performClick()
        val (again, list) = tables(R.id.button_2_players)
        val recycler = rows(list)
        // The callback is built directly and onSwiped is called with the first holder, with no
        // touch gesture. The swipe only hides the row and shows a snackbar, and the table stays in
        // the database.
        val swipe = SwipeDeleteCallback(list, again)
        swipe.onSwiped(recycler.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        assertTrue(!(list.adapterTables.items[0] as TableDataModel).isVisible)

        // Idling lets the snackbar appear before its action view is looked up in the activity's
        // decor view.
        ShadowLooper.idleMainLooper()
        // The undo action makes the row visible again, and the database still holds the one table.
        again.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue((list.adapterTables.items[0] as TableDataModel).isVisible)
        assertEquals(1, db.game2PDao.findAllTexts().size)

        // A second swipe with no undo. Advancing the main looper clock by 5 seconds lets the
        // snackbar's time pass, and only then is the table deleted.
        swipe.onSwiped(recycler.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        ShadowLooper.idleMainLooper()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertTrue(db.game2PDao.findAllTexts().isEmpty())
    }
}
