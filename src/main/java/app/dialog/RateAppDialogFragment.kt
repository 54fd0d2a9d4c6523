/*
 * Shows the About dialog and gives each of its four clickable areas the same listener class, told
 * apart by index 0 to 3 in the order close, support, rate, video.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sellavio.belotenote.R

/** The About dialog: close, support, the store page and the video. */
class RateAppDialogFragment : BaseDialogFragment() {
    @JvmField
    val supportTag = "dialog_fragment_support"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_fragment_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.iv_close_about).setOnClickListener(RateAppClickListener(this, 0))
        view.findViewById<View>(R.id.wrap_support).setOnClickListener(RateAppClickListener(this, 1))
        view.findViewById<View>(R.id.wrap_rate).setOnClickListener(RateAppClickListener(this, 2))
        view.findViewById<View>(R.id.wrap_video).setOnClickListener(RateAppClickListener(this, 3))
    }

    companion object {
        const val STATE = 0
    }
}
