// Plain stand-in for the ads SDK's rewarded-load wrapper: the app's callback and the ad being loaded.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class cu {
    public final RewardedAdLoadCallback callback;
    public final bu ad;

    public cu(RewardedAdLoadCallback callback, bu ad) {
        this.callback = callback;
        this.ad = ad;
    }
}
