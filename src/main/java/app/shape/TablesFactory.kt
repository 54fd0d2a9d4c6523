/*
 * Maps the id of a home-screen game-type button to its GameType and returns a new TablesFragment
 * carrying that type under the PATH argument.
 */
package app.shape

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.game.GameType
import app.points.click.TablesFragment
import com.sellavio.belotenote.R

/** The tables list for the home screen's game-type button that was clicked. */
object TablesFactory {
    @JvmStatic
    fun newInstance(buttonId: Int): Fragment {
        val type = when (buttonId) {
            R.id.button_2_players -> GameType.GAME_PATH_2_INDIVIDUALS
            R.id.button_3_players -> GameType.GAME_PATH_3_INDIVIDUALS
            R.id.button_4_players -> GameType.GAME_PATH_4_INDIVIDUALS
            R.id.button_2_groups -> GameType.GAME_PATH_2_GROUPS
            else -> throw IllegalArgumentException("No game type for view $buttonId")
        }
        // bundleOf stores the enum as a Serializable, so the fragment must read PATH back as a
        // GameType.
        return TablesFragment().apply { arguments = bundleOf("PATH" to type) }
    }
}
