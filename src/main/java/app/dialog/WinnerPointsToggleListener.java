/*
 * Switches the winner-points input between a preset spinner and a free-text field when the toggle
 * changes. Checked shows and enables the field, disables the spinner, turns the spinner's selected
 * text and the label gray, and focuses the field. Unchecked sets the field to GONE so it takes no
 * layout space, then re-enables the spinner and label and turns their text black.
 */
package app.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.sellavio.belotenote.R;
import com.sellavio.belotenote.shared.customview.EditTextStyled;
import com.sellavio.belotenote.shared.customview.TextViewStyled;

import kotlin.jvm.internal.Intrinsics;

public final class WinnerPointsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final View rootView;

    public WinnerPointsToggleListener(View view) {
        this.rootView = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        String tag = InsertGameDialogFragment.TAG;
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        // getSelectedView is null when the spinner shows no selected item, hence the null checks
        // before recolouring it.
        TextView textView = (TextView)((Spinner) rootView.findViewById(R.id.sp_winnerPoints)).getSelectedView();
        if (checked) {
            ((EditTextStyled) rootView.findViewById(R.id.bet_input_winner_points)).setVisibility(View.VISIBLE);
            ((EditTextStyled) rootView.findViewById(R.id.bet_input_winner_points)).setEnabled(true);
            ((Spinner) rootView.findViewById(R.id.sp_winnerPoints)).setEnabled(false);
            if (textView != null) {
                textView.setTextColor(Color.GRAY);
            }

            ((TextViewStyled) rootView.findViewById(R.id.textview_winner_points)).setTextColor(Color.GRAY);
            ((EditTextStyled) rootView.findViewById(R.id.bet_input_winner_points)).requestFocus();
        } else {
            ((EditTextStyled) rootView.findViewById(R.id.bet_input_winner_points)).setVisibility(View.GONE);
            ((Spinner) rootView.findViewById(R.id.sp_winnerPoints)).setEnabled(true);
            ((TextViewStyled) rootView.findViewById(R.id.textview_winner_points)).setEnabled(true);
            ((TextViewStyled) rootView.findViewById(R.id.textview_winner_points)).setTextColor(Color.BLACK);
            if (textView != null) {
                textView.setTextColor(Color.BLACK);
            }
        }
    }
}
