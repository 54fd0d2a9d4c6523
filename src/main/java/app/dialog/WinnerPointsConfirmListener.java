/*
 * Validates and saves the winner points typed in the game-insert dialog. Non-empty input is parsed
 * as a short and must be greater than minPoints. A valid value is stored through the setter for
 * the view model's game type, published on winnerPointsChanged when that setter reports success,
 * and the dialog is then closed. A value that is too low clears the input and plays a shake
 * animation, leaving the dialog open. Empty input does nothing.
 */
package app.dialog;

import kotlin.NoWhenBranchMatchedException;

import android.text.Editable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.sellavio.belotenote.R;
import com.sellavio.belotenote.shared.customview.EditTextStyled;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.InsertGameViewModel;

public final class WinnerPointsConfirmListener implements View.OnClickListener {
    public final InsertGameDialogFragment fragment;
    /**
     * Exclusive lower bound: with minPoints 161, the value 161 is rejected and 162 accepted.
     */
    public final short minPoints;
    public final View rootView;

    public WinnerPointsConfirmListener(InsertGameDialogFragment insertGameDialogFragment, short minPoints, View view) {
        this.fragment = insertGameDialogFragment;
        this.minPoints = minPoints;
        this.rootView = view;
    }

    @Override
    public final void onClick(View view) {
        String tag = InsertGameDialogFragment.TAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view2 = this.rootView;
        Intrinsics.checkNotNullParameter(view2, "$view");

        String winnerPoints = fragment.getWinnerPoints();
        if (winnerPoints.length() > 0) {
            // Text outside the short range, such as "40000", makes parseShort throw
            // NumberFormatException.
            short points = Short.parseShort(winnerPoints);
            if (points > this.minPoints) {
                InsertGameViewModel viewModel = fragment.viewModel;
                boolean saved;
                if (viewModel != null) {
                    // Ordinals 0 to 3 map to setWinnerPointsFirst through setWinnerPointsFourth;
                    // any other ordinal throws NoWhenBranchMatchedException before anything is
                    // saved.
                    int ordinal = viewModel.gameType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }

                                saved = viewModel.setWinnerPointsFourth(points);
                            } else {
                                saved = viewModel.setWinnerPointsThird(points);
                            }
                        } else {
                            saved = viewModel.setWinnerPointsSecond(points);
                        }
                    } else {
                        saved = viewModel.setWinnerPointsFirst(points);
                    }

                    if (saved) {
                        viewModel.winnerPointsChanged.setValue(points);
                    }

                    // Closes even when the setter returned false, so a failed save closes the
                    // dialog without any event.
                    fragment.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Editable text = ((EditTextStyled) view2.findViewById(R.id.bet_input_winner_points)).getText();
                Intrinsics.checkNotNull(text);
                text.clear();
                EditTextStyled input = (EditTextStyled) view2.findViewById(R.id.bet_input_winner_points);
                Animation loadAnimation = AnimationUtils.loadAnimation(input.getContext(), R.anim.shake);
                input.startAnimation(loadAnimation);
            }
        }
    }
}
