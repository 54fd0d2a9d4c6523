/*
 * Handles the result of loading an interstitial ad for PointsBaseActivity, keeping the loaded ad
 * in the activity's adRequest field, which InterstitialAdCallback clears again once the ad has
 * shown.
 */
package app.points.listeners;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.qg;
import com.google.android.gms.internal.ads.wv;
import com.sellavio.belotenote.points.PointsBaseActivity;

/**
 * On failure, the message is logged and the stored ad cleared. On success, the ad is stored, the
 * content callback attached and the ad shown at once.
 */
public final class InterstitialAdLoadCallback extends AdLoadCallback {

    public final PointsBaseActivity activity;

    public InterstitialAdLoadCallback(PointsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("PointsBaseActivity", (String) loadAdError.message);
        // A failed load also discards any ad stored by an earlier load.
        activity.adRequest = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        Log.d("PointsBaseActivity", "Ad was loaded.");
        activity.adRequest = interstitialAd;
        InterstitialAdCallback contentCallback = new InterstitialAdCallback(activity);

        // The content callback, wrapped in qg, goes to the object in jo's field c; when that field
        // is null the call is skipped and the ad is still shown.
        jo adImpl = (jo) interstitialAd;
        try {
            ih remoteAd = adImpl.c;
            if (remoteAd != null) {
                remoteAd.w1(new qg(contentCallback));
            }
        } catch (RemoteException e) {
            wv.i("#007 Could not call remote method.", e);
        }

        // Reads back the field just assigned, so the else branch runs only when the loaded ad
        // itself was null.
        InterstitialAd adRequest = activity.adRequest;
        if (adRequest != null) {
            adRequest.show(activity);
        } else {
            Log.d("PointsBaseActivity", "The interstitial ad wasn't ready yet.");
        }
    }
}
