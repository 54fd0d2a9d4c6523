/*
 * Fills the game-info dialog from its argument bundle and picks the status icon from the stored
 * status byte. Both buttons get the same listener class, told apart by index: 0 closes the dialog
 * and 1 is the stop button. The stop button is shown only while the game is playing.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.game.ResultType
import com.sellavio.belotenote.R

/** The game-info dialog: the table's name, winning points and status; a game being played can be stopped. */
class DismissDialogFragment : BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_fragment_info_game, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // Bundle.getByte returns 0 for a missing key, which matches PLAYING. The when below
        // compares the byte with the boxed ResultType constants by value.
        val status = args.getByte("STATUS_GAME_PARAM")
        view.findViewById<TextView>(R.id.tv_info_name).text = args.getString("game_name_param")
        // getShort returns 0 for a missing key, so the text then shows 0.
        view.findViewById<TextView>(R.id.tv_info_winning_points).text =
            getString(R.string.info_winning_points, args.getShort("winning_points_param").toString())
        view.findViewById<ImageView>(R.id.iv_info_status).setImageResource(
            when (status) {
                ResultType.PLAYING -> R.mipmap.ic_playing_game
                // Both extension statuses share one icon, while FINISHED, INSERT_TABLE and any
                // other value get the stopped icon.
                ResultType.EXTENDED, ResultType.EXTENDED_MANDATORY -> R.mipmap.ic_extended_game
                else -> R.mipmap.ic_stoped_game
            }
        )
        view.findViewById<View>(R.id.ib_close_info).setOnClickListener(DismissOrShowClickListener(this, 0))
        view.findViewById<View>(R.id.bt_stop_game_info).apply {
            // GONE rather than INVISIBLE, so that for a game that is not playing the button takes
            // no space in the layout.
            visibility = if (status == ResultType.PLAYING) View.VISIBLE else View.GONE
            // The label is needed because inside apply a plain this refers to the button.
            setOnClickListener(DismissOrShowClickListener(this@DismissDialogFragment, 1))
        }
    }

    companion object : companion.LanguageSelectCompanion(0)
}
