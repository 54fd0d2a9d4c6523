// Plain stand-in for the ads SDK's rewarded ad: a load succeeds at once; a show grants the reward.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class bu {
    public final String adUnitId;
    public final st a;
    public final Context b;
    public final fu c = new fu();

    public bu(Context context, String adUnitId) {
        this.b = context;
        this.adUnitId = adUnitId;
        this.a = new st() {
            private fu callback;

            @Override
            public void L1(fu callback) {
                this.callback = callback;
            }

            @Override
            public void d0(ObjectWrapper activity) {
                if (callback != null && callback.t instanceof OnUserEarnedRewardListener) {
                    ((OnUserEarnedRewardListener) callback.t).onUserEarnedReward(adUnitId);
                }
            }

            @Override
            public void s0(Object request, cu load) {
                // Reports success at once and ignores the request, whereas the ads SDK loads
                // asynchronously.
                load.callback.onAdLoaded(load.ad);
            }
        };
    }
}
