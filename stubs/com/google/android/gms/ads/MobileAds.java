// Plain stand-in for the ads SDK's entry point: nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {
    }
}
