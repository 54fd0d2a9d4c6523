// Stand-in for the rate library's AppRate under its obfuscated name: the application context and the real AppRate instance.
package f7;

import android.content.Context;

import hotchemi.android.rate.AppRate;

public final class a_2 {
    public final Context a;
    public final AppRate b;

    public a_2(Context context) {
        this.a = context.getApplicationContext();
        this.b = AppRate.with(context);
    }
}
