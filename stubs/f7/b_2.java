// Stand-in for the rate library's "rate now" button under its obfuscated name: stops the prompt and opens the store app, or the store's web page where no store app is installed.
package f7;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import hotchemi.android.rate.AppRate;

public final class b_2 implements DialogInterface.OnClickListener {
    private final AppRate appRate;
    private final Activity activity;

    public b_2(Object appRate, Activity activity) {
        this.appRate = (AppRate) appRate;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        appRate.setAgreeShowDialog(false);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException noStoreApp) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
