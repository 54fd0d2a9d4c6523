/*
 * Turns each item of any list into a spinner entry by its toString, using the platform's simple
 * spinner layouts for both the closed spinner and its open list.
 */
package app.adapter

import android.content.Context
import android.widget.ArrayAdapter

/** The winning-points presets for the spinner, shown as plain numbers. */
class WinnerPointsAdapter(context: Context, items: List<*>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items.map { it.toString() }) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
