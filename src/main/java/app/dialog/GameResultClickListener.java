/*
 * Click handler for the stop-game dialog: ids 0 and 1 only close it, and any other id marks the
 * current game as finished. The finishing path gets the activity-scoped GameScoreViewModel and
 * picks a DAO from the ordinal of its gamePath. It writes the FINISHED status with the current
 * time for gameId, and posts FINISHED to resultLive only when the write reports one row. The
 * dialog is then closed whether or not the write succeeded.
 */
package app.dialog;

import kotlin.NoWhenBranchMatchedException;

import android.view.View;

import companion.LanguageSelectCompanion;

import twogroups.Game2GroupsDao;

import threeplayers.Game3PDao;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.game.ResultType;

import app.game.GameScoreViewModel;

import twoplayers.Game2PDao;

import fourplayers.Game4PDao;

public final class GameResultClickListener implements View.OnClickListener {
    public final int id;
    public final StopGameDialogFragment fragment;

    public GameResultClickListener(StopGameDialogFragment stopGameDialogFragment, int id) {
        this.id = id;
        this.fragment = stopGameDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                LanguageSelectCompanion companion = StopGameDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            case 1:
                LanguageSelectCompanion cancelCompanion = StopGameDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            default:
                companion = StopGameDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ViewModelProvider on the activity returns the instance shared with the activity
                // and its other fragments, so resultLive observers outside this dialog see the
                // update.
                GameScoreViewModel viewModel = new androidx.lifecycle.ViewModelProvider(fragment.requireActivity()).get(GameScoreViewModel.class);
                int ordinal = viewModel.gamePath.ordinal();
                byte status;
                short idGame = viewModel.gameId;
                // Ordinal 0 uses eventBuilder.insertRow, 1 game3PDao.updateStatus, 2
                // thirdGameDao.updateGame and 3 fourthGameDao.insertGame. Any other ordinal throws
                // NoWhenBranchMatchedException before dismiss is reached, leaving the dialog open.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }

                            Game2GroupsDao fourthGameDao = viewModel.getDatabase().fourthGameDao();
                            Number number = ResultType.FINISHED;
                            Intrinsics.checkNotNullExpressionValue(number, "FINISHED");
                            status = number.byteValue();
                            // Milliseconds since the epoch, taken at click time.
                            long time = new Date().getTime();
                            // Only a count of exactly 1 counts as success; 0 or any other count
                            // leaves resultLive unchanged.
                            boolean used = fourthGameDao.insertGame(idGame, status, time) == 1;
                            if (used) {
                                viewModel.resultLive.setValue(ResultType.FINISHED);
                            }
                        } else {
                            Game4PDao thirdGameDao = viewModel.getDatabase().thirdGameDao();
                            Number number = ResultType.FINISHED;
                            Intrinsics.checkNotNullExpressionValue(number, "FINISHED");
                            boolean used = thirdGameDao.updateGame(idGame, number.byteValue(), new Date().getTime()) == 1;
                            if (used) {
                                viewModel.resultLive.setValue(ResultType.FINISHED);
                            }
                        }
                    } else {
                        Game3PDao game3PDao = viewModel.getDatabase().game3PDao();
                        Number number = ResultType.FINISHED;
                        Intrinsics.checkNotNullExpressionValue(number, "FINISHED");
                        status = number.byteValue();
                        boolean used = game3PDao.updateStatus(idGame, status, new Date().getTime()) == 1;
                        if (used) {
                            viewModel.resultLive.setValue(ResultType.FINISHED);
                        }
                    }
                } else {
                    Game2PDao eventBuilder = viewModel.getDatabase().eventBuilder();
                    Number number =  ResultType.FINISHED;
                    Intrinsics.checkNotNullExpressionValue(number, "FINISHED");

                    byte finished = number.byteValue();
                    boolean used = eventBuilder.insertRow(idGame, finished, new Date().getTime()) == 1;
                    if (used) {
                        viewModel.resultLive.setValue(ResultType.FINISHED);
                    }

                }

                fragment.dismiss();
        }
    }
}
