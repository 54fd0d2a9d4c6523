/*
 * Handles the result of loading a rewarded ad for PointsBaseActivity; unlike the interstitial
 * flow, no reference to the ad is stored in the activity.
 */
package app.points.listeners;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.fu;
import com.google.android.gms.internal.ads.st;
import com.google.android.gms.internal.ads.wv;
import com.sellavio.belotenote.points.PointsBaseActivity;

import app.rewards.RewardEarnedListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failure is only logged. Success wires up a reward listener, registers the callback and shows
 * the ad.
 */
public final class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {

    public final PointsBaseActivity activity;

    public RewardedAdLoadCallback(PointsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("PointsBaseActivity", loadAdError.toString());

        // Only dereferences activity, throwing NullPointerException when it is null; the returned
        // class is not used.
        activity.getClass();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        bu rewardedAd = (bu) obj;
        // Throws, naming the parameter ad, if the loaded object is null.
        Intrinsics.checkNotNullParameter(rewardedAd, "ad");
        Log.d("PointsBaseActivity", "Ad was loaded.");
        activity.getClass();
        RewardEarnedListener rewardListener = new RewardEarnedListener();
        fu callback = rewardedAd.c;
        // The reward listener is set on the fu object in field c before that object is passed to
        // L1.
        callback.t = rewardListener;
        st remoteAd = rewardedAd.a;
        // When field a is null nothing further happens and nothing is logged.
        if (remoteAd != null) {
            try {
                remoteAd.L1(callback);
                remoteAd.d0(new ObjectWrapper(activity));
            } catch (RemoteException e) {
                wv.i("#007 Could not call remote method.", e);
            }
        }
    }
}
