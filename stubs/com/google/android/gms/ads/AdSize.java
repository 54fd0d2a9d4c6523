// Plain stand-in for the ads SDK's banner size: the placeholder banner keeps its own size.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** A banner as wide as given; the placeholder does not use it. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores both arguments, while the ads SDK returns a size with the given width.
        return new AdSize();
    }
}
