// Plain stand-in for the ads SDK's reward callback.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(Object reward);
}
