// Plain stand-in for the ads SDK's interstitial ad: a placeholder whose show runs the content callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class jo extends t2.a_2 {
    public final String adUnitId;
    /** The ad's content-callback holder. */
    public ih c;
    private l2.q_2 contentCallback;

    public jo(String adUnitId) {
        this.adUnitId = adUnitId;
        this.c = callback -> contentCallback = callback.callback;
    }

    /** Shows the placeholder: the content is shown, then dismissed. */
    @Override
    public void b(Activity activity) {
        if (contentCallback != null) {
            contentCallback.c();
            contentCallback.a();
        }
    }
}
