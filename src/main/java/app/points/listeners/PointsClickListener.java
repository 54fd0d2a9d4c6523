/*
 * Handles clicks in PointsBaseActivity, with the event code fixed at construction choosing the
 * action: 0 opens the end-game dialog, and every other code opens a DismissDialogFragment carrying
 * the current game's path, displayed name, winning points and status.
 */
package app.points.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.sellavio.belotenote.R;
import com.sellavio.belotenote.points.PointsBaseActivity;
import com.sellavio.belotenote.shared.customview.TextViewStyled;

import app.dialog.DismissDialogFragment;
import app.dialog.InsertGameDialogFragment;
import app.game.GameType;

import kotlin.jvm.internal.Intrinsics;


public final class PointsClickListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch; 0 is the only value with its own case, and everything else falls
     * through to the info dialog.
     */
    public final int event;
    public final PointsBaseActivity activity;

    public PointsClickListener(PointsBaseActivity activity, int n) {
        event = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (event) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showEndGameDialog();
                return;
        }
        Intrinsics.checkNotNullParameter(activity, "this$0");
        GameType type = activity.getGamePath();
        TextView textView = (TextViewStyled) activity.findCachedViewById(R.id.tv_nameGame);
        // Fails with NullPointerException rather than passing a null name to the dialog.
        Intrinsics.checkNotNull(textView);
        String gameName = textView.getText().toString();
        // Winning points come from the delegated property at PROPERTIES[2], the slot
        // PointsLiveDataObserver writes, narrowed from Number to short.
        short shortValue = ((Number) activity.winningPointsProperty.getValue(activity, PointsBaseActivity.PROPERTIES[2])).shortValue();
        byte statusGame2 = activity.getStatusGame();
        String insertGameTag = InsertGameDialogFragment.TAG;
        Intrinsics.checkNotNullParameter(gameName, "gameName");
        DismissDialogFragment infoDialog = new DismissDialogFragment();
        Bundle bundle = new Bundle();
        // putSerializable needs a Serializable value, so GameType has to stay serializable for
        // this bundle.
        bundle.putSerializable("PATH", type);
        bundle.putString("game_name_param", gameName);
        bundle.putShort("winning_points_param", shortValue);
        bundle.putByte("STATUS_GAME_PARAM", statusGame2);
        infoDialog.setArguments(bundle);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Showing through a transaction commits it, and the tag lets the fragment manager find
        // this dialog later.
        infoDialog.show(fragmentManager.beginTransaction(), "dialog_fragment_info_game");
        return;
    }
}
