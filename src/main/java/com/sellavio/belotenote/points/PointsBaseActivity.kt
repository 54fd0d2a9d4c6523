/*
 * Drives the points screen of one game. onCreate reads the game id from the intent, builds three
 * view models and routes their LiveData into PointsLiveDataObserver instances that are told apart
 * by an integer index. onResume builds the row of numeric input cells once, with a column set that
 * depends on gamePath, and indexes the cells in inputCells. The statusGame value decides, through
 * updateStatusIcon, whether the keyboard and cells or the insert button show, whether the banner
 * shows, and whether showEndGameDialog runs. gamePath is lateinit and both onCreate and onResume
 * read it, so it must be assigned before onCreate reaches the view model factories.
 */
package com.sellavio.belotenote.points

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.ContextMenu
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TableRow
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.cells.CellFocusListener
import app.cells.CellTouchListener
import util.DbUtil as DeviceUtils
import app.dialog.RateAppDialogFragment
import app.dialog.DialogCallback
import app.dialog.InputTextWatcher
import app.dialog.InsertGameDialogFragment
import app.dialog.WinnerDialog
import app.util.getDefaultMargin
import app.game.GameScoreViewModel
import app.game.viewmodel.GameLoadViewModel
import viewmodel.InsertGameViewModel
import interaction.PointsActivityInteraction
import interaction.PointsMapHolder
import companion.LanguageSelectCompanion
import app.game.ColumnIds
import app.game.GameType
import app.game.ResultType
import app.points.PointsAdapter
import app.points.listeners.PointsClickListener
import app.points.listeners.PointsDelayedTask
import app.points.listeners.PointsLiveDataObserver
import app.points.listeners.PointsPermissionListener
import app.points.listeners.PointsTask
import state.GameSnapshot
import app.viewmodel.factory.MainViewModelFactory
import com.gun0912.tedpermission.TedPermission
import com.sellavio.belotenote.R
import com.sellavio.belotenote.main.MainActivity
import com.sellavio.belotenote.shared.customview.EditTextStyled
import com.sellavio.belotenote.shared.customview.TextViewStyled
import com.sellavio.belotenote.shared.keyboard.MyKeyboardFragment
import hotchemi.android.rate.AppRate
import kotlinx.android.synthetic.main.activity_points.*
import java.io.File
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import com.sellavio.belotenote.database.AppDatabase

/**
 * The class is open, and its lifecycle and menu overrides are final, so subclasses can add
 * behaviour but cannot replace this setup.
 */
open class PointsBaseActivity : AppCompatActivity(), PointsActivityInteraction, PointsMapHolder,
    DialogCallback {
    /**
     * onCreate fills this from the fragment manager, and it stays null if the layout holds no
     * fragment under that id; setInputVisible and onResume both cope with the null.
     */
    @JvmField var keyboardFragment: MyKeyboardFragment? = null
    lateinit var viewModel: GameLoadViewModel
    lateinit var viewModelPoints: GameScoreViewModel
    lateinit var viewModelInsertDialog: InsertGameViewModel

    lateinit var gamePath: GameType

    private var tempFile: File? = null

    @JvmField var gameId: Int? = null

    @JvmField var adView: AdView? = null
    @JvmField var adRequest: InterstitialAd? = null
    var cellCount: Int = 0

    /**
     * Keys are the ColumnIds used as view ids when onResume creates the cells, so a column
     * constant leads straight to its EditTextStyled.
     */
    @JvmField val inputCells = HashMap<Int, EditTextStyled>()

    /**
     * idGame is taken from the intent in onCreate; Delegates.notNull makes any read before that
     * throw IllegalStateException.
     */
    var idGame: Short by Delegates.notNull()

    /**
     * The delegate is kept in a public field so the same notNull store backs statusGame. Reading
     * statusGame before it has been assigned throws IllegalStateException, and updateStatusIcon,
     * showEndGameDialog and the share menu all read it.
     */
    @JvmField val statusGameProperty: ReadWriteProperty<Any?, Byte> = Delegates.notNull()
    var statusGame: Byte by statusGameProperty

    /**
     * winningPoints follows the same pattern as statusGame, so its delegate object is reachable
     * from outside through this field.
     */
    @JvmField val winningPointsProperty: ReadWriteProperty<Any?, Short> = Delegates.notNull()
    var winningPoints: Short by winningPointsProperty

    /**
     * Each lazy takes a PointsTask as its initializer, with the integer choosing the task. The
     * default lazy() is synchronized, so the initializer runs on the first successful read of
     * value and the result is cached after that.
     */
    private val statusGameLazy: Lazy<Any?> = lazy(PointsTask(this, 2))
    private val statsHelperLazy: Lazy<Any?> = lazy(PointsTask(this, 1))
    /**
     * The getter casts the cached lazy result, so the task with index 1 must produce a
     * PointsAdapter or this read throws ClassCastException.
     */
    val statsHelper: PointsAdapter
        get() = statsHelperLazy.value as PointsAdapter

    companion object {
        /** The delegated properties, in declaration order. */
        @JvmField val PROPERTIES = arrayOf<KProperty<*>>(PointsBaseActivity::idGame, PointsBaseActivity::statusGame, PointsBaseActivity::winningPoints)
    }

    /**
     * A single listener is created with the activity and reused by every permission request.
     */
    private val permissionListener =
        PointsPermissionListener(this)

    /**
     * TedPermission checks both storage permissions and reports grant or denial to
     * permissionListener. The share menu item calls this only when the game is FINISHED.
     */
    fun requestStoragePermission() {
        TedPermission.with(this@PointsBaseActivity)
            .setPermissionListener(permissionListener)
            .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
            .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .check()
    }

    /**
     * Updates the status icon and its animation and shows or hides the input and the ads by game status.
     */
    fun updateStatusIcon() {
        // The icon is made visible on every call, whatever the status.
        iv_status.visibility = View.VISIBLE
        // The icon fades in over 200 ms after a 200 ms delay, then reverses back and forth without
        // end, so it blinks; only the PLAYING branch starts it.
        val anim: Animation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 200
            startOffset = 200
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        // Both extended statuses share one icon, and FINISHED or any unlisted status gets the
        // stopped icon.
        iv_status.setImageResource(
            when (statusGame) {
                ResultType.PLAYING -> R.mipmap.ic_playing_game
                ResultType.EXTENDED -> R.mipmap.ic_extended_game
                ResultType.EXTENDED_MANDATORY -> R.mipmap.ic_extended_game
                else -> R.mipmap.ic_stoped_game
            }
        )
        // A status outside these three branches still gets its icon and click listener, but input
        // and ad visibility stay as they were.
        if (statusGame == ResultType.FINISHED) {
            iv_status.clearAnimation()
            setInputVisible(true)
            setAdVisible(true)
            loadBanner()
        } else if (statusGame == ResultType.PLAYING) {
            iv_status.startAnimation(anim)
            setInputVisible(false)
            // During play the banner stays only on large or xlarge screens in landscape; for
            // example, a phone in portrait falls to the else branch and hides the container.
            if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                setAdVisible(true)
                loadBanner()
            } else {
                setAdVisible(false)
            }
        } else if (statusGame == ResultType.EXTENDED || statusGame == ResultType.EXTENDED_MANDATORY) {
            iv_status.clearAnimation()
            setInputVisible(true)
            setAdVisible(true)
            loadBanner()
            // Only the extended statuses open the end-game dialog from here.
            showEndGameDialog()
        }
        // A new listener replaces the previous one on each call, with index 1 picking the
        // status-icon action.
        iv_status.setOnClickListener(
            PointsClickListener(this, 1)
        )
    }

    fun loadBanner() {
        Log.d("PointsBaseActivity", "loadBanner called")
        // The task with index 1 is posted to the container's message queue, so it runs later on
        // the main thread, after the current work such as a visibility change has been handled.
        adview_container.post(PointsDelayedTask(this, 1))
    }

    fun showEndGameDialog() {
        val finished = ResultType.FINISHED
        // For a finished game the dialog is built with the FINISHED result, and the early return
        // keeps the extended checks below from running.
        if (statusGame == finished) {
            val fragment: DialogFragment =
                InsertGameDialogFragment.newInstance(gamePath, finished, idGame)
            if (!fragment.isAdded) {
                supportFragmentManager.let { fragmentManager ->
                    fragment.show(
                        fragmentManager.beginTransaction(),
                        InsertGameDialogFragment.TAG
                    )
                }
            }
            return
        }

        // A dialog already registered under the tag that is hidden stops the method here, so no
        // second dialog is opened over it.
        if (supportFragmentManager.findFragmentByTag(InsertGameDialogFragment.TAG) != null) {
            val insertGameDialog =
                supportFragmentManager.findFragmentByTag(InsertGameDialogFragment.TAG)
            if (insertGameDialog == null || insertGameDialog.isHidden) {
                return
            }
        }

        if (statusGame == ResultType.EXTENDED) {
            // The extended-game row is read through the DAO on the calling thread, and its
            // winnerId is then used as a key into the snapshot's scores.
            val winningPoints =
                AppDatabase.getInstance(this)
                    .getExtendedGameDao()
                    .selectExtendedGame(viewModel.gamePath.action, viewModel.gameId)
            val stateFromServer = viewModel.gameLiveData.value as GameSnapshot?
            val winner = stateFromServer?.scores?.let {
                it[winningPoints.winnerId]
            }
            // If the snapshot, its scores or the winner's entry is missing, winner is null and no
            // dialog appears.
            winner?.let { it1 ->
                val fragment: DialogFragment =
                    InsertGameDialogFragment.newInstance(
                        gamePath,
                        ResultType.EXTENDED,
                        idGame,
                        winner = it1
                    )
                fragment.show(
                    supportFragmentManager,
                    InsertGameDialogFragment.TAG
                )
            }
        } else if (statusGame == ResultType.EXTENDED_MANDATORY) {
            // A mandatory extension opens the dialog without a winner argument.
            val fragment: DialogFragment = InsertGameDialogFragment.newInstance(
                gamePath, ResultType.EXTENDED_MANDATORY,
                idGame
            )
            fragment.show(supportFragmentManager, InsertGameDialogFragment.TAG)
        }
    }

    /**
     * Afisez/ascund banner adds.
     * @param visible - true=show, false=hide.
     */
    fun setAdVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden container takes no layout space.
        if (visible) {
            adview_container.visibility = View.VISIBLE
        } else {
            adview_container.visibility = View.GONE
        }
    }

    /**
     * Visible/Gone buttons below the table. (Inserare meciuri, Tastatura numerica)
     */
    fun setInputVisible(visible: Boolean) {
        // true means insert-button mode, with the keyboard and the cell row hidden and the row
        // disabled. false shows the keyboard and cells for point entry.
        if (visible) {
            keyboardFragment?.view?.visibility = View.GONE
            fab_insert_match.visibility = View.VISIBLE
            inputCellsTableRow.visibility = View.GONE
            inputCellsTableRow.isEnabled = false
        } else {
            keyboardFragment?.view?.visibility = View.VISIBLE
            fab_insert_match.visibility = View.GONE
            inputCellsTableRow.visibility = View.VISIBLE
            inputCellsTableRow.isEnabled = true
            // Focus goes to the game points column. If onResume has not filled inputCells yet, the
            // safe call does nothing.
            inputCells[ColumnIds.ID_GAME_POINTS]?.requestFocus()
        }
    }

    /**
     * Shows last winner.
     * @param cellId
     */
    fun showWinnerDialog(cellId: Int) {
        // cellId serves both as a view id inside scorStatusTableRow and as a key into the
        // snapshot's scores map.
        val winnerTextView: TextViewStyled? =
            scorStatusTableRow.findViewById(cellId)
        val targetScore = winnerTextView?.text.toString().toInt()
        // The shown win count goes up by one; for example, a cell showing "2" is set to "3".
        val newScore = targetScore + 1
        winnerTextView?.text = newScore.toString()

        val stateFromServer = viewModel.gameLiveData.value as GameSnapshot?

        val winnerName = stateFromServer?.scores?.get(cellId) ?: ""

        // The name travels in the arguments bundle under "winner_name", so the dialog fragment can
        // read it back if it is recreated.
        val winnerDialog =
            WinnerDialog().apply {
                arguments = Bundle().apply {
                    putString("winner_name", winnerName)
                }
            }
        winnerDialog.show(supportFragmentManager, "winner_dialog_tag")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait, and tablets to landscape in either direction, chosen by
        // the sensor.
        requestedOrientation =
            if (!DeviceUtils.isTablet(this)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        setContentView(R.layout.activity_points)
        // Index 0 picks the insert-match action, and the status icon later uses index 1.
        fab_insert_match.setOnClickListener(PointsClickListener(this, 0))
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar?.let {
            val inflater = LayoutInflater.from(it.themedContext)
            // The action bar's toolbar is the parent for the custom view's layout params
            val customToolbar =
                inflater.inflate(R.layout.action_bar_custom, findViewById<ViewGroup>(androidx.appcompat.R.id.action_bar), false)
            it.customView = customToolbar
        }
        // The system soft keyboard is kept hidden because numbers are entered through
        // MyKeyboardFragment.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        idGame = intent.getShortExtra("info_game", 1)
        viewModel = ViewModelProvider(this, MainViewModelFactory(application, gamePath, idGame))
            .get(GameLoadViewModel::class.java)

        // Each observer index, 0 to 8 across this method, picks which update the activity handles.
        // Because the activity is the lifecycle owner, updates arrive only while it is started and
        // stop when it is destroyed.
        viewModel.gameLiveData.observe(this, PointsLiveDataObserver(this, 0))
        keyboardFragment = supportFragmentManager.findFragmentById(R.id.keyboard_myKeyboard) as MyKeyboardFragment?

        val background = ContextCompat.getDrawable(this, R.drawable.bckg_shaped_white_bordered)!!
        background.setColorFilter(Color.WHITE, PorterDuff.Mode.DARKEN)
        pointsRecyclerView.background = background
        val layoutManager = LinearLayoutManager(this)
        pointsRecyclerView.layoutManager = layoutManager
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        viewModelPoints = ViewModelProvider(this, MainViewModelFactory(application, idGame, gamePath))
            .get(GameScoreViewModel::class.java)
        // The explicit key joins the string forms of gamePath and idGame, so each game type and id
        // pair gets its own InsertGameViewModel in this activity's store.
        viewModelInsertDialog = ViewModelProvider(this, MainViewModelFactory(application, gamePath, idGame))
            .get("$gamePath$idGame", InsertGameViewModel::class.java)
        // Loading starts before the observers below are attached; LiveData hands the latest value
        // to an observer when it becomes active, so a value set in the meantime is still
        // delivered.
        viewModelPoints.loadPoints()
        viewModelPoints.loadScores()

        viewModelPoints.pointsExposed.observe(this, PointsLiveDataObserver(this, 1))

        viewModelInsertDialog.shouldGo.observe(this, PointsLiveDataObserver(this, 2))

        viewModelInsertDialog.entitiesInitial.observe(this, PointsLiveDataObserver(this, 3))

        viewModelInsertDialog.deleteBoltEvent.observe(this, PointsLiveDataObserver(this, 4))

        viewModelPoints.cardsExposed.observe(this, PointsLiveDataObserver(this, 5))

        viewModelPoints.messageExposed.observe(this, PointsLiveDataObserver(this, 6))

        viewModelPoints.resultExposed.observe(this, PointsLiveDataObserver(this, 7))

        viewModelPoints.winnerExposed.observe(this, PointsLiveDataObserver(this, 8))

        // The keyboard fragment is looked up again so that its enter key runs PointsTask index 0;
        // without the fragment the safe calls skip this.
        supportFragmentManager
            .findFragmentById(R.id.keyboard_myKeyboard)
            ?.let { it as MyKeyboardFragment }
            ?.let { fragment -> fragment.enterAction = PointsTask(this, 0) }
        //RateApp
        AppRate.with(this).monitor()
        //add-----------------------AdMob---------------------------------
        adView = AdView(this)
        // The banner unit id comes from resources, and the delayed task with index 2 is posted to
        // run after this setup finishes.
        adView?.adUnitId = getString(R.string.banner_ad_unit_id)
        adview_container.post(PointsDelayedTask(this, 2))
    }

    /**
     * Composes options menu.
     */
    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.app_menu, menu)
        // The main_menu item is shown only on screens smaller than large.
        if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            menu.findItem(R.id.main_menu).isVisible = true
        }
        return true
    }

    /**
     * Options menu action listener.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item that matches none of these ids, including the home/up arrow, goes back.
        when (item.itemId) {
            R.id.share -> {
                // A finished game asks for storage permission first, and the permission listener
                // then carries on from there; any other status shares straight away.
                if (statusGame == ResultType.FINISHED) {
                    requestStoragePermission()
                } else {
                    LanguageSelectCompanion.shareWithLanguage(this)
                }
            }
            R.id.main_menu -> {
                startActivity(android.content.Intent(this, MainActivity::class.java))
            }
            R.id.about -> {
                val fragmentManager: FragmentManager = supportFragmentManager
                val aboutDialog: RateAppDialogFragment =
                    RateAppDialogFragment()
                aboutDialog.show(fragmentManager, "dialog_fragment_about")
            }
            else -> {
                onBackPressed()
            }
        }
        // true is returned for every item, so the selection is always marked as handled.
        return true
    }

    /**
     * OnResume listener.
     */
    final override fun onResume() {
        super.onResume()
        // The cells are built only while the row is empty, so later resumes neither duplicate the
        // cells nor rebuild inputCells.
        if (inputCellsTableRow.childCount == 0) {
            val cells = mutableListOf<Int>().apply {
                // The game points column always comes first, followed by one column per player or
                // team; for example, three individuals give four cells.
                when (gamePath) {
                    GameType.GAME_PATH_2_INDIVIDUALS -> {
                        add(ColumnIds.ID_GAME_POINTS)
                        add(ColumnIds.ID_PERSON_2_1)
                        add(ColumnIds.ID_PERSON_2_2)
                    }
                    GameType.GAME_PATH_3_INDIVIDUALS -> {
                        add(ColumnIds.ID_GAME_POINTS)
                        add(ColumnIds.ID_PERSON_3_1)
                        add(ColumnIds.ID_PERSON_3_2)
                        add(ColumnIds.ID_PERSON_3_3)
                    }
                    GameType.GAME_PATH_4_INDIVIDUALS -> {
                        add(ColumnIds.ID_GAME_POINTS)
                        add(ColumnIds.ID_PERSON_4_1)
                        add(ColumnIds.ID_PERSON_4_2)
                        add(ColumnIds.ID_PERSON_4_3)
                        add(ColumnIds.ID_PERSON_4_4)
                    }
                    GameType.GAME_PATH_2_GROUPS -> {
                        add(ColumnIds.ID_GAME_POINTS)
                        add(ColumnIds.ID_TEAM_1)
                        add(ColumnIds.ID_TEAM_2)
                    }
                }
            }

            val fragment = keyboardFragment
            val tableRow = inputCellsTableRow
            if (tableRow != null && fragment != null) {
                for (x in cells) {
                    // Zero width with weight 1 makes the cells share the row equally, so four
                    // cells each get about a quarter, minus margins.
                    TableRow.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    ).apply {
                        setMargins(getDefaultMargin(), getDefaultMargin(), getDefaultMargin(), getDefaultMargin())
                    }.let { params ->
                        EditTextStyled(tableRow.context).apply {
                            id = x
                            layoutParams = params
                            // At most 3 characters, and a minus sign counts as one, so the values
                            // that fit run from -99 to 999.
                            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                            maxLines = 1
                            background = ContextCompat.getDrawable(
                                context,
                                R.drawable.bckg_shaped_white_bordered
                            )!!.apply { setColorFilter(Color.WHITE, PorterDuff.Mode.DARKEN) }
                            textAlignment = View.TEXT_ALIGNMENT_CENTER
                            gravity = Gravity.CENTER
                            addTextChangedListener(
                                InputTextWatcher(1)
                            )
                            // The number class with the signed flag allows negative entries.
                            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                            setTextIsSelectable(true)
                            setTextIsSelectable(false)
                            isFocusableInTouchMode = true
                            isFocusable = true
                            isClickable = true
                            // The focus listener gets the column id, the keyboard fragment and the
                            // cell, linking the on-screen keyboard to whichever cell has focus.
                            onFocusChangeListener = CellFocusListener(x, fragment, this)
                            setOnTouchListener(CellTouchListener(this))
                        }.run {
                            tableRow.addView(this)
                        }
                    }
                }
            }
            // The first child is the game points cell, so entry starts in that column.
            inputCellsTableRow.getChildAt(0).requestFocus()
            val count = inputCellsTableRow.childCount
            // The map is filled from the row's children by view id, and the cast requires every
            // child to be an EditTextStyled.
            for (i in 0 until count) {
                val view = inputCellsTableRow.getChildAt(i)
                view as EditTextStyled
                inputCells[view.id] = view
            }
        }
        // The table slides in again on every resume, not only the first.
        wrap_content_points_table.startAnimation(AnimationUtils.loadAnimation(applicationContext, R.anim.bottom_to_top))
    }

    /**
     * The context menu reuses the options menu resource, so it offers the same items.
     */
    final override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo)
        menuInflater.inflate(R.menu.app_menu, menu)
    }

    final override fun onDestroy() {
        // The temporary file, if one is set, is deleted before the superclass finishes destroying
        // the activity; a null file skips the delete.
        tempFile?.delete()
        super.onDestroy()
    }
}
