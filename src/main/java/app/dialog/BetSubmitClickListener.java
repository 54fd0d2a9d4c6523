/*
 * Handles three kinds of click in the game-insert dialog, chosen by the id given at construction:
 * 0 closes the dialog, 1 finishes the current game and records its winner, and any other id
 * applies typed winner points. For id 1 it reads the winner id from the stored extended game row.
 * It then writes a FINISHED status with the current time through the DAO that matches the view
 * model's game type, stores the winner, and publishes the winner on winnerChanged only when both
 * writes succeed. For other ids it parses the points field, resets the game for its type, stores
 * the points and publishes them on newGamePoints.
 */
package app.dialog;

import kotlin.NoWhenBranchMatchedException;

import android.view.View;

import app.dao.ExtendedGameDao;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.game.GameType;
import app.game.ResultType;

import viewmodel.InsertGameViewModel;

public final class BetSubmitClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0, 1, or any other value.
     */
    public final int id;
    public final InsertGameDialogFragment fragment;

    public BetSubmitClickListener(InsertGameDialogFragment insertGameDialogFragment, int id) {
        this.id = id;
        this.fragment = insertGameDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        String tag;
        switch (id) {
            case 0:
                tag = InsertGameDialogFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            case 1:
                tag = InsertGameDialogFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                InsertGameViewModel viewModel = fragment.viewModel;
                // The view model must be set before a click; otherwise this throws
                // UninitializedPropertyAccessException.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                ExtendedGameDao extendedGameDao = viewModel.getDatabase().extendedGameDao();
                GameType gameType = viewModel.gameType;
                String type = gameType.action;

                short idGame = viewModel.idGame;
                // The winner comes from the extended game row keyed by the game type's action
                // string and the game id; a null winnerId fails the check below with a
                // NullPointerException.
                Number number = extendedGameDao.selectExtendedGame(type, idGame).winnerId;
                Intrinsics.checkNotNullExpressionValue(number, "getExtendedGame().idWinner");
                int intValue = number.intValue();
                // Ordinal 0 uses eventBuilder, 1 game3PDao, 2 thirdGameDao and 3 fourthGameDao,
                // each paired with the matching insertWinner method; any other ordinal throws
                // NoWhenBranchMatchedException and the dialog stays open. For example, ordinal 2
                // calls thirdGameDao.updateGame and then insertWinnerThird.
                int ordinal = gameType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            Number number2 = ResultType.FINISHED;
                            Intrinsics.checkNotNullExpressionValue(number2, "FINISHED");

                            byte byteValue = number2.byteValue();
                            // A return of exactly 1 counts as success. The winner is stored even
                            // when the status write fails, but winnerChanged is set only when both
                            // report success.
                            boolean inserted = viewModel.getDatabase().fourthGameDao().insertGame(idGame, byteValue, new Date().getTime()) == 1;

                            boolean saveGamePointsResult = viewModel.insertWinnerFourth(idGame, intValue);
                            if (inserted && saveGamePointsResult) {
                                viewModel.winnerChanged.setValue(intValue);
                            }
                        } else {
                            Number number3 = ResultType.FINISHED;
                            Intrinsics.checkNotNullExpressionValue(number3, "FINISHED");
                            boolean updated = viewModel.getDatabase().thirdGameDao().updateGame(idGame, number3.byteValue(), new Date().getTime()) == 1;
                            boolean winnerSaved = viewModel.insertWinnerThird(idGame, intValue);
                            if (updated && winnerSaved) {
                                viewModel.winnerChanged.setValue(intValue);
                            }
                        }
                    } else {
                        Number number4 = ResultType.FINISHED;
                        Intrinsics.checkNotNullExpressionValue(number4, "FINISHED");
                        boolean updated = viewModel.getDatabase().game3PDao().updateStatus(idGame, number4.byteValue(), new Date().getTime()) == 1;
                        boolean saveGamePointsResult = viewModel.insertWinnerSecond(idGame, intValue);
                        if (updated && saveGamePointsResult) {
                            viewModel.winnerChanged.setValue(intValue);
                        }
                    }
                } else {
                    Number number5 = ResultType.FINISHED;
                    Intrinsics.checkNotNullExpressionValue(number5, "FINISHED");
                    boolean inserted = viewModel.getDatabase().eventBuilder().insertRow(idGame, number5.byteValue(), new Date().getTime()) == 1;
                    boolean saveGamePointsResult = viewModel.insertWinnerFirst(idGame, intValue);
                    if (inserted && saveGamePointsResult) {
                        viewModel.winnerChanged.setValue(intValue);
                    }
                }
                // Reached after any of the four branches, so the dialog closes whether or not the
                // writes succeeded.
                fragment.dismiss();
                return;
            default:
                tag = InsertGameDialogFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String winnerPoints = fragment.getWinnerPoints();
                // Empty text or a fragment with no activity makes the click do nothing and leaves
                // the dialog open. Text that is not a number in -32768..32767 makes parseShort
                // throw NumberFormatException.
                if (winnerPoints.length() > 0 && fragment.getActivity() != null) {
                    short parseShort = Short.parseShort(winnerPoints);
                    InsertGameViewModel viewModel2 = fragment.viewModel;
                    if (viewModel2 != null) {
                        int ordinal2 = viewModel2.gameType.ordinal();
                        short game = viewModel2.idGame;
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                if (ordinal2 != 2) {
                                    // Unlike the id 1 path, an ordinal above 3 is skipped without
                                    // error here, but newGamePoints is still set and the dialog
                                    // closed.
                                    if (ordinal2 == 3) {
                                        viewModel2.resetFourth(game);
                                        viewModel2.setWinnerPointsFourth(parseShort);
                                    }
                                } else {
                                    viewModel2.resetThird(game);
                                    viewModel2.setWinnerPointsThird(parseShort);
                                }
                            } else {
                                viewModel2.resetSecond(game);
                                viewModel2.setWinnerPointsSecond(parseShort);
                            }
                        } else {
                            viewModel2.resetFirst(game);
                            viewModel2.setWinnerPointsFirst(parseShort);
                        }
                        // Observers get the parsed value, so the text "162" arrives as the short
                        // 162.
                        viewModel2.newGamePoints.setValue(parseShort);
                        fragment.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                return;
        }
    }
}
