// Plain stand-in for the ads SDK's wrapper around a full-screen content callback.
package com.google.android.gms.internal.ads;

public final class qg {
    public final l2.q_2 callback;

    public qg(l2.q_2 callback) {
        this.callback = callback;
    }
}
