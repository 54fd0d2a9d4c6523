/*
 * Consumes every touch on a score cell and only requests focus when the finger lifts.
 */
package app.cells

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.sellavio.belotenote.shared.customview.EditTextStyled

/** A touch on a cell only focuses it, so the system keyboard stays hidden. */
class CellTouchListener(private val cell: EditTextStyled) : View.OnTouchListener {
    /**
     * The lint warning is suppressed because the touch is consumed without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            cell.requestFocus()
        }
        // Returning true for every event means the EditText's own touch handling never runs, so
        // touches never place the cursor or select text either.
        return true
    }
}
