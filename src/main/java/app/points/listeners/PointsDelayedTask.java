/*
 * Runs deferred UI steps for PointsBaseActivity, with the event code chosen at construction
 * picking the step: 0 slides the input row back and resets the keyboard's selection, 1 loads a
 * banner ad, 2 sizes the banner and adds it to its container, and any other code empties the input
 * cells. Steps 0 and 3 form a chain: PointsLiveDataObserver posts 0 after the row's 500 ms outward
 * slide, and 0 posts 3 after another 500 ms, the length of the return slide, so the cells are
 * cleared once the row is back.
 */
package app.points.listeners;

import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TableRow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.sellavio.belotenote.R;
import com.sellavio.belotenote.points.PointsBaseActivity;
import com.sellavio.belotenote.shared.customview.EditTextStyled;
import com.sellavio.belotenote.shared.keyboard.MyKeyboardFragment;

import app.ads.AdSizeUtils;
import app.game.ColumnIds;
import app.game.ResultType;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;

public final class PointsDelayedTask implements Runnable {

    public final int event;

    public final PointsBaseActivity activity;

    public PointsDelayedTask(PointsBaseActivity activity, int n) {
        event = n;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (event) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Byte.equals is true only when ResultType.PLAYING is also a Byte of equal value;
                // otherwise the row is not animated, but the keyboard reset below still runs.
                if (Byte.valueOf(activity.getStatusGame()).equals(ResultType.PLAYING)) {
                    View view = (TableRow) activity.findCachedViewById(R.id.inputCellsTableRow);
                    float x = ((TableRow) activity.findCachedViewById(R.id.printFieldsTableRow)).getX();
                    float y = ((TableRow) activity.findCachedViewById(R.id.printFieldsTableRow)).getY();
                    // Starts at the offset from the input row to printFieldsTableRow and ends at
                    // zero: with the input row at y 300 and the print row at y 100 the start is
                    // -200, so the row slides 200 px down into its own place.
                    TranslateAnimation translateAnimation = new TranslateAnimation(x - ((TableRow) activity.findCachedViewById(R.id.inputCellsTableRow)).getX(), 0.0f, y - ((TableRow) activity.findCachedViewById(R.id.inputCellsTableRow)).getY(), 0.0f);
                    translateAnimation.setRepeatMode(0);
                    translateAnimation.setDuration(500);
                    translateAnimation.start();
                    view.setAnimation(translateAnimation);
                }
                MyKeyboardFragment keyboard = activity.keyboardFragment;
                // Fails with NullPointerException if the keyboard fragment has not been created.
                Intrinsics.checkNotNull(keyboard);
                keyboard.selectedId = null;
                keyboard.markedIds.clear();
                // A Handler built without a Looper uses the current thread's, which is the main
                // thread when this task was posted there.
                Handler handler = new Handler();
                PointsDelayedTask clearInputsTask = new PointsDelayedTask(activity, 3);
                handler.postDelayed(clearInputsTask, 500);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                s1.f_2 requestConfig = new s1.f_2(9);
                AdRequest defaultAdRequest = new AdRequest(requestConfig);
                // adView must be assigned before this step runs, otherwise an
                // UninitializedPropertyAccessException naming adView is thrown.
                AdView bannerAdView = activity.adView;
                if (bannerAdView != null) {
                    bannerAdView.loadAd(defaultAdRequest);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    // Never reached, since the call above always throws; it only ends the branch
                    // for Java's flow rules.
                    throw null;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AdView bannerAdView = activity.adView;
                if (bannerAdView != null) {
                    FrameLayout adview = (FrameLayout) activity.findCachedViewById(R.id.adview_container);
                    Intrinsics.checkNotNullExpressionValue(adview, "adview_container");
                    // The size is set from the container before the view is added; the ads library
                    // needs a banner size before loadAd, so this step must run before event 1.
                    bannerAdView.setAdSize(AdSizeUtils.getAdSize(adview, activity));
                    ViewGroup container = (FrameLayout) activity.findCachedViewById(R.id.adview_container);
                    BaseAdView adViewToAdd = activity.adView;
                    if (adViewToAdd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                    // addView throws IllegalStateException if the banner already has a parent, so
                    // this step can run only once per banner view.
                    container.addView(adViewToAdd);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HashMap inputCells = activity.inputCells;
                Iterator iterator = inputCells.keySet().iterator();
                // The game-points cell gets focus first; the loop below then empties every cell in
                // the map, that one included.
                View firstCell = (EditTextStyled) inputCells.get(ColumnIds.ID_GAME_POINTS);

                if (firstCell != null) {
                    firstCell.requestFocus();
                }
                while (iterator.hasNext()) {
                    EditTextStyled cell = (EditTextStyled) inputCells.get(((Number) iterator.next()).intValue());
                    // Null cells and cells without text are skipped without error.
                    Editable text = cell != null ? cell.getText() : null;

                    if (text != null) {
                        text.clear();
                    }
                    if (cell != null) {
                        cell.setHint("");
                    }
                    else {
                        continue;
                    }
                }
                // gameId is reset along with the cells, so both are empty when the step ends.
                activity.gameId = null;
                return;
            }
        }
    }
}
