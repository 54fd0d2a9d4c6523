// Stand-in for the rate library's "later" (kind 0) and "never" (kind 1) buttons under its obfuscated name.
package f7;

import android.app.Activity;
import android.content.DialogInterface;

import hotchemi.android.rate.AppRate;

/**
 * Unlike the rate library, neither button notifies a registered button-click listener here.
 */
public final class c_2 implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final int kind;

    public c_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            activity.getSharedPreferences("android_rate_pref_file", 0).edit()
                    .putLong("android_rate_remind_interval", System.currentTimeMillis()).apply();
        } else {
            AppRate.with(activity).setAgreeShowDialog(false);
        }
    }
}
