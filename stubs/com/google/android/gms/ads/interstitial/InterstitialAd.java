// Plain stand-in for the ads SDK's interstitial ad: a load succeeds at once with a placeholder ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.jo;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        // Calls back before returning, while the ads SDK reports the load later.
        callback.onAdLoaded(new jo(adUnitId));
    }

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);
}
