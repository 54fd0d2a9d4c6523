// Plain stand-in for the ads SDK's rewarded-load wrapper: the app's callback and the ad being loaded.
package com.google.android.gms.internal.ads;

public final class cu {
    public final n3.h_2 callback;
    public final bu ad;

    public cu(n3.h_2 callback, bu ad) {
        this.callback = callback;
        this.ad = ad;
    }
}
