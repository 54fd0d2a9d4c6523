package app.util

import android.content.res.Resources

/** The margin around a cell: 2dp. */
fun getDefaultMargin(): Int = (2 * Resources.getSystem().displayMetrics.density).toInt()
