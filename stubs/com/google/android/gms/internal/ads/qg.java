// Plain stand-in for the ads SDK's wrapper around a full-screen content callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class qg {
    public final FullScreenContentCallback callback;

    public qg(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
