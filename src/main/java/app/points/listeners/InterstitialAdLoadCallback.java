package app.points.listeners;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.qg;
import com.google.android.gms.internal.ads.wv;
import com.sellavio.belotenote.points.PointsBaseActivity;

import l2.k_2;

/**
 * On failure, w logs the message and clears the stored ad. On success, x stores the ad, attaches
 * the content callback and shows the ad at once.
 */
public final class InterstitialAdLoadCallback extends c9.a_2 {

    public final PointsBaseActivity activity;

    public InterstitialAdLoadCallback(PointsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void w(k_2 loadAdError) {
        Log.d("PointsBaseActivity", (String) loadAdError.c);
        activity.adRequest = null;
    }

    @Override
    public final void x(Object obj) {
        t2.a_2 interstitialAd = (t2.a_2) obj;
        Log.d("PointsBaseActivity", "Ad was loaded.");
        activity.adRequest = interstitialAd;
        InterstitialAdCallback contentCallback = new InterstitialAdCallback(activity);

        jo adImpl = (jo) interstitialAd;
        try {
            ih remoteAd = adImpl.c;
            if (remoteAd != null) {
                // The content callback is attached before the ad is shown so show events reach it.
                // A RemoteException is only logged, and showing still goes ahead.
                remoteAd.w1(new qg(contentCallback));
            }
        } catch (RemoteException e) {
            wv.i("#007 Could not call remote method.", e);
        }

        // Read back from the field instead of the local.
        t2.a_2 adRequest = activity.adRequest;
        if (adRequest != null) {
            adRequest.b(activity);
        } else {
            Log.d("PointsBaseActivity", "The interstitial ad wasn't ready yet.");
        }
    }
}
