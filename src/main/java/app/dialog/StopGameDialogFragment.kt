/*
 * Asks for confirmation before stopping a game: the stop button calls stopGame on the
 * activity-scoped GameScoreViewModel and dismisses, while the close icon and cancel button only
 * dismiss. When the view is created, a status image fades out and then back in.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import app.game.GameScoreViewModel
import com.sellavio.belotenote.R

class StopGameDialogFragment : BaseDialogFragment() {
    /**
     * Separate from the base class's private map of the same name; the override below clears only
     * this one.
     */
    private val cache = mutableMapOf<Any, Any>()
    /**
     * activityViewModels returns the activity's instance, so stopGame acts on the state that other
     * fragments of this activity also see.
     */
    private val viewModel: GameScoreViewModel by activityViewModels()

    companion object : companion.LanguageSelectCompanion() {
        // orEmpty makes the tag non-null even when canonicalName returns null.
        @JvmField val TAG: String = StopGameDialogFragment::class.java.canonicalName.orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.dialog_fragment_stop_game, container, false)
        return root
    }

    override fun clearEntries() {
        cache.clear()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearEntries()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(view) {
            super.onViewCreated(this, savedInstanceState)
            // all clicks
            findViewById<ImageButton>(R.id.ib_close_delete_points_dialog)
                .setOnClickListener { dismiss() }
            findViewById<Button>(R.id.cancel_stop_game)
                .setOnClickListener { dismiss() }
            findViewById<Button>(R.id.bt_stop_game)
                .setOnClickListener {
                    viewModel.stopGame()
                    dismiss()
                }

            // status switch anim
            val outAnimation =
                AnimationUtils.loadAnimation(
                    requireContext(),
                    android.R.anim.fade_out
                ).apply { duration = 1000 }
            // Both fades are set to 1000 ms, replacing the durations from the platform resources,
            // so fading out and back in takes two seconds.
            val inAnimation =
                AnimationUtils.loadAnimation(
                    requireContext(),
                    android.R.anim.fade_in
                ).apply { duration = 1000 }
            outAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationStart(animation: Animation?) {

                }

                // Starting the fade-in here runs it only after the fade-out ends; neither
                // animation repeats.
                override fun onAnimationEnd(animation: Animation?) {
                    findViewById<ImageView>(R.id.iv_status_game_change).startAnimation(inAnimation)
                }

            })

            findViewById<ImageView>(R.id.iv_status_game_change).startAnimation(outAnimation)

        }
    }

}
