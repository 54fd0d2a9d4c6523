/*
 * Click handler for the dismiss dialog: id 0 only closes it, and any other id closes it and then
 * opens a StopGameDialogFragment on the hosting activity's fragment manager. The stop dialog's tag
 * depends on the stop companion's type: SharedDialogFragment.TAG when it is 24,
 * StopGameDialogFragment.TAG for any other value.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import common.SharedDialogFragment;

import companion.LanguageSelectCompanion;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOrShowClickListener implements View.OnClickListener {
    public final int id;
    public final DismissDialogFragment fragment;

    public DismissOrShowClickListener(DismissDialogFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                LanguageSelectCompanion companion = DismissDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            default:
                LanguageSelectCompanion dismissCompanion = DismissDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                FragmentActivity activity = fragment.getActivity();
                // If the fragment has no activity at this point, no stop dialog is shown and the
                // click only closes this one.
                if (activity != null) {
                    LanguageSelectCompanion stopCompanion = StopGameDialogFragment.Companion;
                    androidx.fragment.app.DialogFragment stopDialog = new StopGameDialogFragment();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    String tag;
                    switch (stopCompanion.type) {
                        case 24:
                            tag = SharedDialogFragment.TAG;
                            break;
                        default:
                            tag = StopGameDialogFragment.TAG;
                            break;
                    }
                    stopDialog.show(fragmentManager, tag);
                }
                return;
        }
    }
}
