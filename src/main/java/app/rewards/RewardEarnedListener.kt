/*
 * Only writes a debug log line with the reward's string form, under the PointsBaseActivity tag.
 */
package app.rewards

import android.util.Log
import com.google.android.gms.ads.OnUserEarnedRewardListener

/** Logs the reward of a watched rewarded ad. */
class RewardEarnedListener : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: Any?) {
        Log.d("PointsBaseActivity", "The user earned the reward: $reward")
    }
}
