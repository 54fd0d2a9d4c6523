/*
 * Provides an on-screen keypad that writes into whichever points cell is currently set as input,
 * and after each key recomputes a hint for the one remaining empty cell. The host activity must
 * implement PointsActivityInteraction, which is checked on attach, and it supplies the map of
 * input cells. onViewCreated wires every button to onClick and fills buttonValues with the text
 * each button inserts. Two markers change how typing works: the single cell holding "B" is
 * selectedId, cells holding "-10" are in markedIds, and a digit or delete on either replaces the
 * marker instead of editing it.
 */
package com.sellavio.belotenote.shared.keyboard

import android.content.Context
import android.graphics.Typeface
import android.os.Vibrator
import android.text.InputType
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.sellavio.belotenote.R
import com.sellavio.belotenote.shared.customview.EditTextStyled
import action.KeyAction
import app.game.ColumnIds
import interaction.KeyboardDefaults
import interaction.PointsActivityInteraction
import interaction.PointsMapHolder

class MyKeyboardFragment : Fragment(), View.OnClickListener {

    var activityCallback: PointsActivityInteraction? = null

    /**
     * Attaching to a host that does not implement the interface fails at once with a
     * RuntimeException, so the later activityCallback!! uses rely on this check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PointsActivityInteraction) {
            activityCallback = context
        } else {
            throw RuntimeException(context.toString() + " must implement PointsActivityInteraction")
        }
    }

    /**
     * The cell that keys write into; onClick does nothing while it is null.
     */
    var input: EditTextStyled? = null
    private var vibrator: Vibrator? = null
    lateinit var mButtonBolt: Button
    lateinit var mButtonMeno10: Button

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Invoked by the enter key; callers replace it to change what enter does.
     */
    var enterAction: KeyAction = KeyboardDefaults.defaultEnter

    /**
     * Ids of cells currently showing "-10"; several cells can be marked at the same time.
     */
    @JvmField val markedIds = hashSetOf<Int>()
    /**
     * Maps a button id to the text it inserts; delete and enter have no entry, so their lookup
     * yields null.
     */
    private val buttonValues = SparseArray<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        val v = inflater.inflate(R.layout.my_keyboard, container, false)
        return v
    }

    /**
     * Cached views belong to the destroyed view hierarchy, so they are dropped together with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        vibrator = view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        view.apply {
            val b = findViewById<Button>(R.id.button_1)
            val b1 = findViewById<Button>(R.id.button_2)
            val b2 = findViewById<Button>(R.id.button_3)
            val b3 = findViewById<Button>(R.id.button_4)
            val b4 = findViewById<Button>(R.id.button_5)
            val b5 = findViewById<Button>(R.id.button_6)
            val b6 = findViewById<Button>(R.id.button_7)
            val b7 = findViewById<Button>(R.id.button_8)
            val b8 = findViewById<Button>(R.id.button_9)
            val b9 = findViewById<Button>(R.id.button_0)
            mButtonBolt = findViewById(R.id.button_bolt)
            mButtonMeno10 = findViewById(R.id.button_meno10)
            val backSpace = findViewById<ImageButton>(R.id.button_delete)
            val backEnter = findViewById<ImageButton>(R.id.button_enter)
            b.setOnClickListener(this@MyKeyboardFragment)
            b1.setOnClickListener(this@MyKeyboardFragment)
            b2.setOnClickListener(this@MyKeyboardFragment)
            b3.setOnClickListener(this@MyKeyboardFragment)
            b4.setOnClickListener(this@MyKeyboardFragment)
            b5.setOnClickListener(this@MyKeyboardFragment)
            b6.setOnClickListener(this@MyKeyboardFragment)
            b7.setOnClickListener(this@MyKeyboardFragment)
            b8.setOnClickListener(this@MyKeyboardFragment)
            b9.setOnClickListener(this@MyKeyboardFragment)
            mButtonBolt.setOnClickListener(this@MyKeyboardFragment)
            mButtonMeno10.setOnClickListener(this@MyKeyboardFragment)
            backEnter.setOnClickListener(this@MyKeyboardFragment)
            backSpace.setOnClickListener(this@MyKeyboardFragment)

            val cf = Typeface.createFromAsset(requireContext().assets, "fonts/ComicRelief.ttf")
            b.setTypeface(cf, Typeface.BOLD)
            b1.setTypeface(cf, Typeface.BOLD)
            b2.setTypeface(cf, Typeface.BOLD)
            b3.setTypeface(cf, Typeface.BOLD)
            b4.setTypeface(cf, Typeface.BOLD)
            b5.setTypeface(cf, Typeface.BOLD)
            b6.setTypeface(cf, Typeface.BOLD)
            b7.setTypeface(cf, Typeface.BOLD)
            b8.setTypeface(cf, Typeface.BOLD)
            b9.setTypeface(cf, Typeface.BOLD)
            mButtonBolt.setTypeface(cf, Typeface.BOLD)
            // The digit, bolt and -10 buttons are registered here, so onClick can resolve their
            // text only after the view has been created.
            buttonValues.put(R.id.button_1, "1")
            buttonValues.put(R.id.button_2, "2")
            buttonValues.put(R.id.button_3, "3")
            buttonValues.put(R.id.button_4, "4")
            buttonValues.put(R.id.button_5, "5")
            buttonValues.put(R.id.button_6, "6")
            buttonValues.put(R.id.button_7, "7")
            buttonValues.put(R.id.button_8, "8")
            buttonValues.put(R.id.button_9, "9")
            buttonValues.put(R.id.button_0, "0")
            buttonValues.put(R.id.button_bolt, "B")
            buttonValues.put(R.id.button_meno10, "-10")
        }
    }

    /**
     * Throws if input or its text is null; onClick calls it only after its own null check on
     * input.
     */
    fun clearInput() {
        input!!.text!!.clear()
    }

    fun setBoltButtonsVisible(
        visible: Boolean
    ) {
        // 0 and 8 are View.VISIBLE and View.GONE, so hidden buttons also give up their layout
        // space.
        val value = if (visible) 0 else 8
        run {
            mButtonBolt.visibility = value
            mButtonMeno10.visibility = value
        }
    }

    override fun onClick(view: View) {
        val input = input ?: return

        // A 30 ms haptic pulse for every key press that reaches a cell.
        vibrator!!.vibrate(30)

        // Both flags describe the cell as it was before this key, and each branch below decides
        // from them.
        val isMarked = markedIds.contains(input.id)
        val isSelected = selectedId == input.id
        val v = buttonValues.get(view.id)
        when {
            view.id == R.id.button_delete -> {
                if (isMarked || isSelected) {
                    markedIds.remove(input.id)
                    this.selectedId = null
                    clearInput()
                } else {
                    val value = input.text.toString()
                    // Deleting from a one-character or empty value leaves an empty string, e.g.
                    // "7" becomes "".
                    if (value.isEmpty() || value.length == 1) {
                        input.setText("")
                    } else {
                        input.setText(value.subSequence(0, value.length - 1))
                    }
                }
            }
            view.id == R.id.button_bolt -> {
                // Pressing bolt again on the cell that already shows "B" changes nothing.
                if (!isSelected) {
                    clearInput()
                    // The cell's input type is switched to text before the letter is written, then
                    // set to the capital-characters flag.
                    activityCallback!!.inputCells[input.id]?.inputType = InputType.TYPE_CLASS_TEXT
                    input.setText(v)
                    activityCallback!!.inputCells[input.id]?.inputType =
                        InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    // Clears the cell that held "B" before, so only one cell shows it at a time;
                    // this is always a different cell, since the current one is not selected here.
                    this.selectedId?.let { activityCallback!!.inputCells[it]!!.text!!.clear() }
                    this.selectedId = input.id
                    markedIds.remove(input.id)
                }
            }
            view.id == R.id.button_meno10 -> {
                // A cell that already shows "-10" is left unchanged; otherwise it gets "-10" and
                // loses a bolt selection it may have had.
                if (!isMarked) {
                    clearInput()
                    input.setText(v)
                    markedIds.add(input.id)
                    if (isSelected) {
                        this.selectedId = null
                    }
                }
            }
            view.id == R.id.button_enter -> {
                enterAction.onAction()
            }
            else -> {
                // A digit typed on a marker cell replaces it, e.g. "-10" followed by 5 gives "5",
                // and the cell drops its mark or selection.
                if (isMarked || isSelected) {
                    clearInput()
                    if (isSelected) {
                        selectedId = null
                    } else {
                        markedIds.remove(input.id)
                    }
                }
                val value = input.text
                input.setText("$value$v")
            }
        }
        // When exactly one other cell is empty, its hint shows the points still missing from the first column's total
        val holder = context as PointsMapHolder?
        holder?.apply {
            val inputCells = inputCells
            val targetEditText = inputCells[ColumnIds.ID_GAME_POINTS]
            val targetEditTextValue = targetEditText!!.text.toString()

            // Without a first-column total, or with one that is no number, there is nothing to
            // subtract from, so all hints are cleared.
            if (targetEditTextValue.toShortOrNull() == null) {
                inputCells.forEach { (_, v) ->
                    v.hint = ""
                }
            } else if (targetEditTextValue.isNotEmpty()) {
                // emptyCellCounter counts the empty non-target cells, targetCellId keeps the first
                // of them, and sum adds up the values of the filled ones.
                var emptyCellCounter: Byte = 0
                var targetCellId: Int? = null
                var sum: Short = 0
                inputCells.forEach { (_, v) ->
                    if (v.id == ColumnIds.ID_GAME_POINTS) return@forEach

                    if (v.text.toString().isEmpty()) {
                        emptyCellCounter++
                        if (emptyCellCounter == 1.toByte()) {
                            targetCellId = v.id
                        } else {
                            // A second empty cell makes the missing amount ambiguous, so every
                            // hint is cleared and return@apply ends the whole hint update.
                            inputCells.values.forEach { z ->
                                z.hint = ""
                            }
                            return@apply
                        }
                    } else {
                        // Text that is no Short, such as "B" or a value above 32767, counts as 0,
                        // and the sum is truncated back to Short after each addition.
                        sum = (sum + ((v.text.toString()
                            .ifEmpty { v.hint.toString() }).let {
                            try {
                                it.toShort()
                            } catch (e: Exception) {
                                0.toShort()
                            }
                        }.let {
                            // Negative entries such as "-10" count as 0 toward the sum.
                            if (it >= 0) it else 0.toShort()
                        })).toShort()
                    }
                }

                // With no empty cell, targetCellId stays null and no hint is written.
                if (targetCellId != null && emptyCellCounter == 1.toByte()
                ) {

                    // Example: a total of 162 with the other cells holding "100" and "-10" gives a
                    // sum of 100, so the empty cell's hint becomes "62".
                    val toPass =
                        ((targetEditTextValue.toShort() - sum)).toShort()
                    // If the entered values already exceed the total, the hint is left empty
                    // instead of showing a negative number.
                    val res = if (toPass >= 0) {
                        toPass.toString()
                    } else {
                        ""
                    }
                    inputCells[targetCellId]!!.hint = "$res"
                }
            }
        }
    }

    /**
     * Id of the one cell currently showing "B", or null when no cell shows it.
     */
    @JvmField var selectedId: Int? = null
}
