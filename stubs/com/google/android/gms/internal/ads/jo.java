// Plain stand-in for the ads SDK's interstitial ad: a placeholder whose show runs the content callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class jo extends InterstitialAd {
    public final String adUnitId;
    /** The ad's content-callback holder. */
    public ih c;
    private FullScreenContentCallback contentCallback;

    public jo(String adUnitId) {
        this.adUnitId = adUnitId;
        this.c = callback -> contentCallback = callback.callback;
    }

    /** Shows the placeholder: the content is shown, then dismissed. */
    @Override
    public void show(Activity activity) {
        // Dismissed fires at once here, while the Mobile Ads SDK fires it when the user closes the
        // ad.
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
