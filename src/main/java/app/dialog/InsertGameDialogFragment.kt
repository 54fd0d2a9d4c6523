/*
 * Collects the winner points for a game, plus short player or team names for a new table, then
 * opens the points screen that matches the game type. The status argument chooses the setup:
 * INSERT_TABLE builds the name fields and calls insertGame, FINISHED calls insertMatch, and
 * EXTENDED or EXTENDED_MANDATORY accept only points above the current game's and call extendGame.
 * Points come from the spinner while it is enabled and has a selection, otherwise from the typed
 * field, and the switch moves between the two. onCreate must read the arguments and fetch the
 * activity-scoped ViewModel before onViewCreated uses gamePath and viewModel.
 */
package app.dialog

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.Switch
import android.widget.TableRow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.adapter.WinnerPointsAdapter
import app.util.getDefaultMargin
import viewmodel.InsertGameViewModel
import app.viewmodel.factory.MainViewModelFactory
import com.sellavio.belotenote.R
import com.sellavio.belotenote.database.AppDatabase
import com.sellavio.belotenote.points.activities.Points2GroupsActivity
import com.sellavio.belotenote.points.activities.Points2PActivity
import com.sellavio.belotenote.points.activities.Points3PActivity
import com.sellavio.belotenote.points.activities.Points4PActivity
import app.game.ColumnIds
import app.game.GameType
import app.game.ResultType
import com.sellavio.belotenote.shared.customview.EditTextStyled
import com.sellavio.belotenote.shared.customview.TextViewStyled
import java.util.Locale

class InsertGameDialogFragment : BaseDialogFragment() {
    /**
     * Assigned only in onCreate when arguments exist; without them any access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: InsertGameViewModel

    /**
     * Stays null without arguments, and then none of the status branches in onViewCreated match,
     * so only the shared setup runs.
     */
    private var status: Byte? = null
    lateinit var gamePath: GameType

    companion object {
        /**
         * Nullable because canonicalName returns null for local and anonymous classes.
         */
        @JvmField val TAG: String? = InsertGameDialogFragment::class.java.canonicalName

        /** The dialog for a table type: a new table by default, else the given game's new match or extension. */
        @JvmStatic
        fun newInstance(gamePath: GameType, status: Byte = ResultType.INSERT_TABLE, idGame: Short = 0, winner: String? = null) =
            InsertGameDialogFragment().apply {
                // These keys must match the reads in onCreate and, for WINNER_PARAM, the one in
                // onViewCreated; an idGame left at its default reads back as 0 either way.
                arguments = Bundle().apply {
                    putSerializable("PATH", gamePath)
                    putByte("STATUS_GAME_PARAM", status)
                    putShort("ID_GAME_PARAM", idGame)
                    putString("WINNER_PARAM", winner)
                }
            }
    }

    fun closeDialog(hasBolt: Boolean = false, hasPenalty: Boolean = false) = dismiss()

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // The cast throws if PATH is absent, so the dialog has to be built through
            // newInstance.
            gamePath = it.getSerializable("PATH") as GameType
            status = it.getByte("STATUS_GAME_PARAM")
            val idGame = it.getShort("ID_GAME_PARAM")
            // The ViewModel is scoped to the activity's store, one per game type and game.
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                MainViewModelFactory(requireActivity().application, gamePath, idGame)
            )
                .get("$gamePath$idGame", InsertGameViewModel::class.java)
        }
        // The fields are set before super.onCreate; on recreation the saved arguments are read
        // again here, so gamePath and viewModel are ready for the view callbacks.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_fragment_insert, container, false)
        return root
    }


    /**
     * The base onDestroyView already calls clearEntries, which dispatches to the override below,
     * so this second call finds inputs empty.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearEntries()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.bt_ok).setTypeface(
            Typeface.createFromAsset(view.context.assets, "fonts/ComicRelief.ttf"),
            Typeface.BOLD
        )

        view.findViewById<Button>(R.id.bt_cancel).setTypeface(
            Typeface.createFromAsset(view.context.assets, "fonts/ComicRelief.ttf"),
            Typeface.BOLD
        )

        // The close icon dismisses without writing anything to the ViewModel.
        view.findViewById<View>(R.id.ib_close_insert_dialog).apply {

            setOnClickListener { dismiss() }
        }
        // New table: one single-line field per player or team is added to the row, in the map's
        // insertion order.
        if (status == ResultType.INSERT_TABLE) {
            //editText fields creator
            val row = view.findViewById<TableRow>(R.id.tr_name_input_fields)
            row.visibility = View.VISIBLE
            view.findViewById<TextViewStyled>(R.id.tr_name_input_fields_header).visibility =
                View.VISIBLE
            // getView already returns this view during onViewCreated, so the helper's lookups find
            // the wrappers here.
            showWinnerPointsViews()
            val ctx = row.context
            with(
                with(ColumnIds) {
                    // The when is an expression, so it has to cover every GameType; mutableMapOf
                    // keeps insertion order, so with three players the hints end in 1, 2 and 3
                    // from left to right.
                    when (gamePath) {
                        GameType.GAME_PATH_2_INDIVIDUALS -> mutableMapOf(
                            ID_PERSON_2_1 to ctx.getString(R.string.me),
                            ID_PERSON_2_2 to ctx.getString(R.string.you_s)
                        )
                        GameType.GAME_PATH_3_INDIVIDUALS -> mutableMapOf(
                            ID_PERSON_3_1 to "${ctx.getString(R.string.p)}1",
                            ID_PERSON_3_2 to "${ctx.getString(R.string.p)}2",
                            ID_PERSON_3_3 to "${ctx.getString(R.string.p)}3"
                        )
                        GameType.GAME_PATH_4_INDIVIDUALS -> mutableMapOf(
                            ID_PERSON_4_1 to "${ctx.getString(R.string.p)}1",
                            ID_PERSON_4_2 to "${ctx.getString(R.string.p)}2",
                            ID_PERSON_4_3 to "${ctx.getString(R.string.p)}3",
                            ID_PERSON_4_4 to "${ctx.getString(R.string.p)}4"
                        )
                        GameType.GAME_PATH_2_GROUPS -> mutableMapOf(
                            ID_TEAM_1 to ctx.getString(R.string.we),
                            ID_TEAM_2 to ctx.getString(R.string.you_p)
                        )
                    }
                }
            ) {
                keys.forEach {
                    row.addView(EditTextStyled(row.context).also { etx ->
                        etx.id = it
                        // Locale.ROOT keeps the uppercasing independent of the device language;
                        // the !! cannot fail because the key came from keys.
                        etx.hint = get(it)!!.uppercase(Locale.ROOT)
                        // Zero width with weight 1 splits the row evenly, so four players get a
                        // quarter each.
                        etx.layoutParams =
                            TableRow.LayoutParams(
                                0,
                                TableRow.LayoutParams.WRAP_CONTENT,
                                1f
                            ).also{ p ->
                                p.setMargins(getDefaultMargin(), getDefaultMargin(), getDefaultMargin(), getDefaultMargin()) }

                        etx.inputType = InputType.TYPE_CLASS_TEXT
                        // Names are capped at three characters and uppercased as typed, so
                        // insertGame receives at most three uppercase characters per name.
                        etx.filters = arrayOf(
                            InputFilter.LengthFilter(3),
                            InputFilter.AllCaps()
                        )
                        etx.setSingleLine()
                        etx.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        etx.gravity = Gravity.CENTER
                    })
                }
            }
            //             name editText focused
            row.getChildAt(0).requestFocus()

        }

        // A finished game only needs new winner points, so no name fields are built.
        if (status == ResultType.FINISHED) showWinnerPointsViews()

        //2groups games
        if (gamePath == GameType.GAME_PATH_2_GROUPS){
            // The header becomes visible only in the new-table branch; for teams it asks for team
            // names instead.
            view.findViewById<TextViewStyled>(R.id.tr_name_input_fields_header)
                .setText(R.string.dialog_fragment_team_names)
        }



        //text changed watchers
        view.findViewById<EditTextStyled>(R.id.bet_input_winner_points).addTextChangedListener(InputTextWatcher())

        //spinner winner options setup
        val winnerPointsList = AppDatabase.getInstance(view.context)!!
            .getWinnerPointsDao()
            .winnerPointsList()
        val switch = view.findViewById<Switch>(R.id.sw_winnerPoints)


        // The listener is attached before the empty-list branch sets isChecked, so checking the
        // switch there disables the spinner through it.
        view.findViewById<Switch>(R.id.sw_winnerPoints)
            .setOnCheckedChangeListener(WinnerPointsToggleListener(view))
        // With no stored winner points, typed input is forced and the switch is locked.
        if (winnerPointsList.isNullOrEmpty()) {
            view.findViewById<Switch>(R.id.sw_winnerPoints).isChecked = true
            view.findViewById<Switch>(R.id.sw_winnerPoints).isEnabled = false
        } else {
            // Only a non-empty list gets an adapter; otherwise selectedItem stays null and
            // getWinnerPoints falls back to the typed field.
            view.findViewById<Spinner>(R.id.sp_winnerPoints).adapter = WinnerPointsAdapter(
                view.context,
                winnerPointsList
            )
            // Picking an entry unchecks the switch, which in turn re-enables the spinner through
            // the toggle listener.
            view.findViewById<Spinner>(R.id.sp_winnerPoints).onItemSelectedListener =
                ItemClickListener(switch)
        }
        //setup modal on status
        if (status == ResultType.INSERT_TABLE) {
            view.findViewById<Button>(R.id.bt_cancel).visibility = View.GONE
            view.findViewById<Button>(R.id.bt_ok).setText(R.string.dialog_fragment_insert_table)
            view.findViewById<Button>(R.id.bt_ok).setOnClickListener(ClickHandler(view))

        } else if (status == ResultType.FINISHED) {
            view.findViewById<Button>(R.id.bt_cancel).visibility = View.GONE
            view.findViewById<Button>(R.id.bt_ok).setText(R.string.dialog_fragment_insert_match)
            // Invalid or empty points leave the dialog open: "1001" becomes the short 1001, while
            // "40000" exceeds Short.MAX_VALUE and toShortOrNull returns null.
            view.findViewById<Button>(R.id.bt_ok).setOnClickListener {
                val winnerPoints = getWinnerPoints().toShortOrNull() ?: return@setOnClickListener
                startPointsActivity(viewModel.insertMatch(winnerPoints))
                dismiss()
            }
        } else if (status == ResultType.EXTENDED || status == ResultType.EXTENDED_MANDATORY) {
            // An extension takes typed points only: the switch is hidden and checked, which
            // through its listener disables the spinner.
            with(view.findViewById<Switch>(R.id.sw_winnerPoints)) {
                visibility = View.GONE
                isChecked = true
                isEnabled = false
            }
            view.findViewById<TextView>(R.id.tv_messagge_text1).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_messagge_text2).visibility = View.VISIBLE
            if (status == ResultType.EXTENDED) {
                view.findViewById<Button>(R.id.bt_cancel).visibility = View.VISIBLE
                // Without a winner argument the button text is formatted with an empty name.
                val winnerString = arguments?.getString("WINNER_PARAM") ?: ""
                view.findViewById<TextView>(R.id.tv_messagge_text1)
                    .setText(R.string.dialog_fragment_extend_match_info)
                view.findViewById<TextView>(R.id.tv_messagge_text2)
                    .setText(R.string.dialog_fragment_extend_match_q)
                view.findViewById<Button>(R.id.bt_cancel).apply {
                    text = resources.getString(
                        R.string.dialog_fragment_win,
                        winnerString
                    )
                    setOnClickListener(BetSubmitClickListener(this@InsertGameDialogFragment, 1))
                }
            } else {
                // A mandatory extension offers no cancel button; apart from the close icon, only
                // OK remains.
                view.findViewById<Button>(R.id.bt_cancel).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_messagge_text1)
                    .setText(R.string.dialog_fragment_mandatory_extend_match_info1)
                view.findViewById<TextView>(R.id.tv_messagge_text2)
                    .setText(R.string.dialog_fragment_mandatory_extend_match_info2)
            }

            // The current game's points set the lower bound, shown in the hint and checked by
            // WinnerPointsConfirmListener.
            val winnerPoints = viewModel.getExtendedGame().points.toShort()
            view.findViewById<EditTextStyled>(R.id.bet_input_winner_points).hint =
                resources.getString(R.string.dialog_fragment_greater_than, "$winnerPoints")
            view.findViewById<Button>(R.id.bt_ok).apply {
                setOnClickListener(WinnerPointsConfirmListener(winnerPoints, view))
                setText(R.string.dialog_fragment_extend_match)
            }
        }
    }

    /**
     * The id travels under "info_game" as a Short extra. The when covers every GameType, so an
     * intent always exists.
     */
    fun startPointsActivity(idGame: Short) {

        val activityIntent = when (gamePath) {
            GameType.GAME_PATH_2_INDIVIDUALS -> Intent(context, Points2PActivity::class.java)
            GameType.GAME_PATH_3_INDIVIDUALS -> Intent(context, Points3PActivity::class.java)
            GameType.GAME_PATH_4_INDIVIDUALS -> Intent(context, Points4PActivity::class.java)
            GameType.GAME_PATH_2_GROUPS -> Intent(context, Points2GroupsActivity::class.java)
        }

        // idGame is a Short, so this picks putExtra(String, short), and the receiving activity has
        // to read it with getShortExtra.
        activityIntent.putExtra("info_game", idGame)
        startActivity(activityIntent)
    }

    /**
     * Does not call super, so only inputs is cleared here and the base class's private map is left
     * as it is.
     */
    override fun clearEntries() {
        inputs.clear()
    }

    private val inputs = mutableMapOf<Any,Any>()

    /**
     * Reads names from the row built in onViewCreated, so it is attached only in the new-table
     * setup.
     */
    private inner class ClickHandler(private val view: View) : View.OnClickListener {
        override fun onClick(v: View) {
            // No valid points means no insert and the dialog stays open; getWinnerPoints has
            // already shaken an empty field.
            val winnerPoints = getWinnerPoints().toShortOrNull() ?: return
            val row = view.findViewById<TableRow>(R.id.tr_name_input_fields)
            // Every child is cast to EditTextStyled, and the list follows child order, which
            // matches the map order from onViewCreated.
            val names = (0 until row.childCount).map {
                (row.getChildAt(it) as EditTextStyled).text.toString()
            }
            startPointsActivity(viewModel.insertGame(names, winnerPoints))
            dismiss()
        }
    }

    private class WinnerPointsToggleListener(private val view: View) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton, isCheckOn: Boolean) {
            // checked means the winner points are typed in, not picked from the spinner
            view.findViewById<Spinner>(R.id.sp_winnerPoints).isEnabled = !isCheckOn
        }
    }

    /**
     * Any selection unchecks the switch, which through WinnerPointsToggleListener enables the
     * spinner, so a picked value wins over typed text in getWinnerPoints.
     */
    private class ItemClickListener(private val switch: Switch) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            switch.isChecked = false
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    private class InputTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        /**
         * Deleting inside afterTextChanged fires the watcher again, but the text is then at most
         * five long, so it stops: "123456" becomes "12345", while five digits such as 40000 still
         * fail toShortOrNull later.
         */
        override fun afterTextChanged(s: Editable?) {
            // points must fit in a short
            if (s != null && s.length > 5) s.delete(5, s.length)
        }

    }

    /**
     * Accepts only points strictly above the current game's: with 1001 stored, typing 1001 shakes
     * the field and 1002 extends the game.
     */
    private inner class WinnerPointsConfirmListener(private val winnerPoints: Short, private val view: View) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val winnerPointsUser = getWinnerPoints().toShortOrNull() ?: return

            if (winnerPointsUser > winnerPoints) {
                viewModel.extendGame(winnerPointsUser)
                startPointsActivity(viewModel.gameId)
                dismiss()
            } else {
                with (view.findViewById<EditTextStyled>(R.id.bet_input_winner_points)){
                    startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
                }
            }
        }
    }

    /**
     * Prefers the spinner's selection while the spinner is enabled and has one, else the typed
     * text; an empty field shakes and gives an empty string, as does a missing view, and
     * toShortOrNull turns both into null.
     */
    fun getWinnerPoints(): String {
        // The return inside this inline apply leaves getWinnerPoints itself, so the last line is
        // reached only when the view is null.
        view?.apply {
            return when {
                findViewById<Spinner>(R.id.sp_winnerPoints).isEnabled &&
                        findViewById<Spinner>(R.id.sp_winnerPoints).selectedItem != null -> {
                    findViewById<Spinner>(R.id.sp_winnerPoints).selectedItem
                        .toString()
                }

                else -> {
                    findViewById<EditTextStyled>(R.id.bet_input_winner_points).text.toString().apply {
                        if (isEmpty())
                        with (findViewById<EditTextStyled>(R.id.bet_input_winner_points)){
                            startAnimation(
                                AnimationUtils.loadAnimation(context, R.anim.shake)
                            )
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * Null-safe on the root and on both views, so calling it without a view does nothing.
     */
    fun showWinnerPointsViews(){
        view?.apply {
            findViewById<View>(R.id.wrap_spinner_winner_points)?.visibility = View.VISIBLE
            findViewById<View>(R.id.sw_winnerPoints)?.visibility = View.VISIBLE
        }
    }
}
