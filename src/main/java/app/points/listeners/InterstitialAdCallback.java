/*
 * Receives full-screen events for an interstitial ad shown from PointsBaseActivity. Dismissal and
 * failure to show are only logged, while a successful show clears the activity's adRequest field,
 * which InterstitialAdLoadCallback filled when the ad loaded.
 */
package app.points.listeners;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.sellavio.belotenote.points.PointsBaseActivity;

public final class InterstitialAdCallback extends FullScreenContentCallback {

    public final PointsBaseActivity activity;

    public InterstitialAdCallback(PointsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("PointsBaseActivity", "Ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("PointsBaseActivity", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("PointsBaseActivity", "Ad showed fullscreen content.");
        // The stored ad is dropped once it is on screen, not when it is dismissed.
        activity.adRequest = null;
    }
}
