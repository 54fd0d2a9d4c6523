package app.points.listeners;

import android.util.Log;

import com.sellavio.belotenote.points.PointsBaseActivity;

import l2.q_2;

/**
 * Logs fullscreen ad events. After the ad shows, the stored ad is cleared, so a later check finds
 * none.
 */
public final class InterstitialAdCallback extends q_2 {

    public final PointsBaseActivity activity;

    public InterstitialAdCallback(PointsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        Log.d("PointsBaseActivity", "Ad was dismissed.");
    }

    @Override
    public final void b() {
        Log.d("PointsBaseActivity", "Ad failed to show.");
    }

    @Override
    public final void c() {
        Log.d("PointsBaseActivity", "Ad showed fullscreen content.");
        // Cleared on show, not on dismiss.
        activity.adRequest = null;
    }
}
