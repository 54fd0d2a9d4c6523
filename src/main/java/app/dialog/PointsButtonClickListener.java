/*
 * Click handler for the winner dialog: id 0 just closes it, and any other id asks the hosting
 * activity to request storage permission and then closes it. The host context is cast to
 * DialogCallback and then to PointsBaseActivity, so a host of another type throws
 * ClassCastException. A null context fails the null check first.
 */
package app.dialog;

import android.view.View;

import com.sellavio.belotenote.points.PointsBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PointsButtonClickListener implements View.OnClickListener {
    public final int id;
    public final WinnerDialog fragment;

    public PointsButtonClickListener(WinnerDialog winnerDialog, int id) {
        this.id = id;
        this.fragment = winnerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                int closeState = WinnerDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            default:
                int confirmState = WinnerDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogCallback host = (DialogCallback) fragment.getContext();
                Intrinsics.checkNotNull(host);
                ((PointsBaseActivity) host).requestStoragePermission();
                fragment.dismiss();
        }
    }
}
