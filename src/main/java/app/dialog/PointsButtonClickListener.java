package app.dialog;

import android.view.View;

import com.sellavio.belotenote.points.PointsBaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Id 0 closes; any other id asks the host activity for storage permission and then dismisses.
 */
public final class PointsButtonClickListener implements View.OnClickListener {
    public final int id;
    public final WinnerDialog fragment;

    public PointsButtonClickListener(WinnerDialog winnerDialog, int id) {
        this.id = id;
        this.fragment = winnerDialog;
    }

    @Override
    public final void onClick(View view) {
        WinnerDialog this_ = this.fragment;
        switch (id) {
            case 0:
                int closeState = WinnerDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                this_.dismiss();
                return;
            default:
                int confirmState = WinnerDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // The host activity must implement WinnerDialogHost and be a PointsBaseActivity. A
                // null host fails the check that follows.
                DialogCallback host = (DialogCallback) this_.getContext();
                Intrinsics.checkNotNull(host);
                ((PointsBaseActivity) host).requestStoragePermission();
                this_.dismiss();
        }
    }
}
