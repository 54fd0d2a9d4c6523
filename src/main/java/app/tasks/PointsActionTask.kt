/*
 * Runs as a Runnable that picks the header row by kind and clears it. It then adds one centered
 * text cell per map entry, all of equal width.
 */
package app.tasks

import android.view.Gravity
import android.widget.TableRow
import app.util.getDefaultMargin
import com.sellavio.belotenote.R
import com.sellavio.belotenote.points.PointsBaseActivity
import com.sellavio.belotenote.shared.customview.TextViewStyled

/**
 * Fills a header row of the points screen with one cell per column, in the map's order: kind 7
 * the column names, kind 6 the win counts, each cell then carrying its column's id.
 */
class PointsActionTask(private val kind: Int, private val activity: PointsBaseActivity, private val map: Map<*, *>) : Runnable {
    override fun run() {
        val row = activity.findViewById<TableRow>(
            when (kind) {
                7 -> R.id.printFieldsTableRow
                6 -> R.id.scorStatusTableRow
                else -> throw IllegalStateException("Unknown kind $kind")
            }
        )
        // Clearing first means a second run rebuilds the row instead of appending a second set of
        // cells.
        row.removeAllViews()
        for ((column, text) in map) {
            row.addView(TextViewStyled(activity, null).apply {
                // Only kind 6 sets the cell's id, taken from the map key, which must then be an
                // Int or the cast throws.
                if (kind == 6) id = column as Int
                // A null value gives an empty cell.
                this.text = text?.toString()
                gravity = Gravity.CENTER
                // Width 0 with weight 1 shares the row equally, so four entries take a quarter
                // each.
                layoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f).apply {
                    setMargins(getDefaultMargin(), getDefaultMargin(), getDefaultMargin(), getDefaultMargin())
                }
            })
        }
    }
}
