/*
 * Shows the winner's name in a dialog fragment and, once it is dismissed, may show a rating prompt
 * and then starts an ad load through the hosting activity. The name comes from the fragment
 * arguments in onCreate and is bound to the view in onViewCreated. Both buttons share one listener
 * class, told apart by an index. onDismiss reads counters from a shared-preferences file to decide
 * whether to show the prompt. It then uses the parity of the activity's cellCount to pick an ad
 * kind and increments the count, so successive dismissals switch ad kinds.
 */
package app.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.points.listeners.InterstitialAdLoadCallback
import app.points.listeners.RewardedAdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.bu
import com.google.android.gms.internal.ads.c4_2
import com.google.android.gms.internal.ads.cu
import com.google.android.gms.internal.ads.si
import com.google.android.gms.internal.ads.st
import com.google.android.gms.internal.ads.ti
import com.google.android.gms.internal.ads.wv
import com.sellavio.belotenote.R
import com.sellavio.belotenote.points.PointsBaseActivity
import com.sellavio.belotenote.shared.customview.TextViewStyled
import java.util.Date
import java.util.LinkedHashMap

class WinnerDialog : BaseDialogFragment() {

    /**
     * Stays null if the fragment has no arguments or no "winner_name" key, and that null then
     * reaches setText.
     */
    var winnerName: String? = null
    /**
     * Emptied by clearEntries on every onDestroyView, so entries do not carry over to a recreated
     * view.
     */
    val items = LinkedHashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        winnerName = arguments?.getString("winner_name")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_winner, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearEntries()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextViewStyled>(R.id.tv_winner_name).setText(
            winnerName)
        view.findViewById<Button>(R.id.bt_ok_winner).setOnClickListener(
            PointsButtonClickListener(this, 0))
        view.findViewById<Button>(R.id.bt_share_score).setOnClickListener(
            PointsButtonClickListener(this, 1))
    }

    override fun clearEntries() {
        items.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host must be a PointsBaseActivity, because this cast throws otherwise.
        val activity: PointsBaseActivity = getActivity() as PointsBaseActivity
        // Rate prompt: needs 10 launches, 10 days since install and a day since the last reminder
        val context: Context = f7.a_2(activity).a
        // With no stored values the agree flag defaults to true and the launch count to 0, so a
        // missing record fails the launch check; a count of 9 also skips the prompt.
        if (context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getBoolean("android_rate_is_agree_show_dialog", true)
            && context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= 10) {
            val installDate = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L)
            // A missing install date reads as 0, so the elapsed time equals the current epoch time
            // and the check passes.
            if (Date().time - installDate >= 864000000) {
                val remindDate = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                    .getLong("android_rate_remind_interval", 0L)
                // The remind key is read as a timestamp and defaults to 0, so a first-ever prompt
                // passes this gate as well.
                if (Date().time - remindDate >= 86400000) {
                    val appRate = f7.a_2(activity)
                    // This keeps a new dialog from being attached to an activity that is already
                    // going away.
                    if (!activity.isFinishing) {
                        val sdkInt = Build.VERSION.SDK_INT
                        val builder = AlertDialog.Builder(activity,
                            if (sdkInt != 21 && sdkInt != 22) 0 else R.style.CustomLollipopDialogStyle)
                        val options = appRate.b
                        builder.setMessage(activity.getString(R.string.rate_dialog_message))
                        builder.setTitle(activity.getString(R.string.rate_dialog_title))
                        // Back presses and outside touches cannot close the prompt, so the user
                        // must pick one of the three buttons.
                        builder.setCancelable(false)
                        builder.setPositiveButton(activity.getString(R.string.rate_dialog_ok),
                            f7.b_2(options, activity))
                        builder.setNeutralButton(activity.getString(R.string.rate_dialog_cancel),
                            f7.c_2(activity, 0))
                        builder.setNegativeButton(activity.getString(R.string.rate_dialog_no),
                            f7.c_2(activity, 1))
                        builder.create().show()
                    }
                }
            }
        }
        // Runs on every dismissal, whether or not the rating prompt was shown.
        activity.loadBanner()
        // Alternate between a rewarded and an interstitial ad on each dismissal
        if (activity.cellCount % 2 == 0) {
            // Even counts take this rewarded path, so cellCount 0 loads a rewarded ad and 1 loads
            // an interstitial.
            val requestBuilder = si()
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val adRequest = ti(requestBuilder)
            val adUnitId = activity.getString(R.string.rewarded_ad_unit_id_key)
            val loadCallback = RewardedAdLoadCallback(activity)
            Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.")
            val rewardedAd = bu(activity, adUnitId)
            try {
                val service: st? = rewardedAd.a
                // If rewardedAd.a is null, no load is sent and loadCallback is never called.
                if (service != null) {
                    service.s0(c4_2.t(rewardedAd.b, adRequest), cu(loadCallback, rewardedAd))
                }
            } catch (e: RemoteException) {
                // The exception is only logged, so onDismiss still reaches the cellCount
                // increment.
                wv.i("#007 Could not call remote method.", e)
            }
        } else {
            val requestBuilder = s1.f_2(9)
            val adRequest = AdRequest(requestBuilder)
            InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_unit_id), adRequest,
                InterstitialAdLoadCallback(activity))
        }
        // Runs after either branch, even if the load failed, which flips the parity for the next
        // dismissal.
        activity.cellCount++
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
