// Plain stand-in for the ads SDK's interstitial ad: a load succeeds at once with a placeholder ad.
package t2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.jo;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, l2.e_2 request, c9.a_2 callback) {
        callback.x(new jo(adUnitId));
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);
}
