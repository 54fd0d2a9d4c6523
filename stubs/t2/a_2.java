// Plain stand-in for the ads SDK's interstitial ad: a load succeeds at once with a placeholder ad.
package t2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.jo;

public abstract class a_2 {
    /** Every interstitial that was loaded, newest last. */
    public static final java.util.List<a_2> loaded = new java.util.ArrayList<>();

    public static void a(Context context, String adUnitId, l2.e_2 request, c9.a_2 callback) {
        jo ad = new jo(adUnitId);
        loaded.add(ad);
        callback.x(ad);
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);
}
