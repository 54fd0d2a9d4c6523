/*
 * Click handler for the rate-app dialog with four actions chosen by id: 0 closes it, 1 opens a
 * SupportDialogFragment, 2 opens this app's store page, and any other id opens a video. Each
 * external link first tries an app URI scheme and, if no activity handles it, falls back to a web
 * URL. Each action then closes the dialog.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppClickListener implements View.OnClickListener {
    public final int id;
    public final RateAppDialogFragment fragment;

    public RateAppClickListener(RateAppDialogFragment rateAppDialogFragment, int id) {
        this.id = id;
        this.fragment = rateAppDialogFragment;
    }

    @Override
    public final void onClick(View view) {

        int id = this.id;
        switch (id) {
            case 0:
                int closeState = RateAppDialogFragment.STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            case 1:
                int supportState = RateAppDialogFragment.STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The support dialog is shown on the activity's fragment manager, not this
                // dialog's, so it stays up after this one is dismissed; its tag is the fragment's
                // supportTag.
                new SupportDialogFragment().show(fragment.requireActivity().getSupportFragmentManager(), fragment.supportTag);
                fragment.dismiss();
                return;
            case 2:
                int rateState = RateAppDialogFragment.STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The store URI is built from the running app's own package name.
                Uri parse = Uri.parse("market://details?id=" + fragment.requireActivity().getApplicationContext().getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // NO_HISTORY keeps the store activity off the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // The web fallback has none of the flags above; if it also finds no handler,
                    // the exception propagates and the dialog is not dismissed.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.requireActivity().getApplicationContext().getPackageName())));
                }
                fragment.dismiss();
                return;
            default:
                int videoState = RateAppDialogFragment.STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireActivity();
                // The video link uses the same order as the store link: the app scheme first, then
                // the web address with the same video id.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:whsLX6-O7VI"));
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?v=whsLX6-O7VI"));
                try {
                    context.startActivity(intent2);
                } catch (ActivityNotFoundException unused2) {
                    context.startActivity(intent3);
                }
                fragment.dismiss();
                return;
        }
    }
}
