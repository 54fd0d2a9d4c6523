/*
 * Points the keyboard at whichever score cell gains focus, and shows the bolt keys unless the
 * cell's id is ColumnIds.ID_GAME_POINTS.
 */
package app.cells

import android.view.View
import app.game.ColumnIds
import com.sellavio.belotenote.shared.customview.EditTextStyled
import com.sellavio.belotenote.shared.keyboard.MyKeyboardFragment

/** Hands a focused cell to the keyboard; B and -10 are offered for the players' cells only. */
class CellFocusListener(
    private val cellId: Int,
    private val keyboard: MyKeyboardFragment,
    private val cell: EditTextStyled
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Losing focus changes nothing, so the keyboard keeps its last input until another cell
        // gains focus.
        if (hasFocus) {
            keyboard.input = cell
            keyboard.setBoltButtonsVisible(cellId != ColumnIds.ID_GAME_POINTS)
        }
    }
}
