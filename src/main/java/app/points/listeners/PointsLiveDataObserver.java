/*
 * Applies LiveData updates to PointsBaseActivity, with the event code chosen at construction
 * deciding how the emitted value is read: 0 a full GameSnapshot, 1 the list of result rows, 2 and
 * 3 a new winning-points target that puts the game back to PLAYING (2 also empties the rows), 4
 * the winner of a finished game, 5 score totals, 6 one new row, 7 a status byte, and any other
 * code a winner shown without a status change. Each branch casts obj to its own type, so an
 * observer must watch only a source emitting that type.
 */
package app.points.listeners;

import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.sellavio.belotenote.R;
import com.sellavio.belotenote.points.PointsBaseActivity;
import com.sellavio.belotenote.shared.customview.TextViewStyled;

import app.game.ResultType;
import app.points.PointsAdapter;
import state.GameSnapshot;
import app.tasks.PointsActionTask;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;


public final class PointsLiveDataObserver implements Observer {

    public final int event;
    public final PointsBaseActivity activity;

    public PointsLiveDataObserver(PointsBaseActivity activity, int n) {
        event = n;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (event) {
            case 0: {
                GameSnapshot uiState = (GameSnapshot) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Status and winning points live in delegated properties at PROPERTIES[1] and
                // PROPERTIES[2]; PointsClickListener reads index 2 back when it builds the info
                // dialog.
                activity.statusGameProperty.setValue(activity, PointsBaseActivity.PROPERTIES[1], Byte.valueOf(uiState.statusGame));
                activity.winningPointsProperty.setValue(activity, PointsBaseActivity.PROPERTIES[2], uiState.winningPoints);
                ((TextViewStyled) activity.findCachedViewById(R.id.tv_nameGame)).setText(activity.getString(R.string.table, new Object[]{String.valueOf(activity.getIdGame())}));
                ((LinearLayout) activity.findCachedViewById(R.id.wrap_gameBoard)).getBackground().getCurrent().setColorFilter(uiState.boardColor, PorterDuff.Mode.DARKEN);
                // Called after the status is stored, the order every branch here keeps.
                activity.updateStatusIcon();
                ((TableRow) activity.findCachedViewById(R.id.printFieldsTableRow)).post(new PointsActionTask(7, activity, uiState.scores));
                return;
            }
            case 1: {
                ArrayList it = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                PointsAdapter adapter = activity.getStatsHelper();
                // The adapter keeps the emitted list object itself, so later add and clear calls
                // on adapter.items change that same list.
                adapter.items = it;
                ((RecyclerView) activity.findCachedViewById(R.id.pointsRecyclerView)).setAdapter(activity.getStatsHelper());
                PointsAdapter currentAdapter = activity.getStatsHelper();
                RecyclerView recyclerView = (RecyclerView) activity.findCachedViewById(R.id.pointsRecyclerView);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "pointsRecyclerView");
                currentAdapter.notifyDataSetChanged();
                // Scrolls to the last row, e.g. index 4 for five rows; an empty list gives -1.
                recyclerView.scrollToPosition(currentAdapter.items.size() - 1);
                return;
            }
            case 2: {
                Short it = (Short) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                short shortValue = it;
                Number number = ResultType.PLAYING;
                // The label string appears only in the exception message if the constant is null.
                Intrinsics.checkNotNullExpressionValue(number, "CONTINUE");
                activity.statusGameProperty.setValue(activity, PointsBaseActivity.PROPERTIES[1], Byte.valueOf(number.byteValue()));
                activity.updateStatusIcon();
                activity.winningPointsProperty.setValue(activity, PointsBaseActivity.PROPERTIES[2], Short.valueOf(shortValue));
                PointsAdapter adapter = activity.getStatsHelper();
                // Clears in place, emptying the list object the adapter received from event 1.
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                return;
            }
            // Same as event 2, except that the existing rows stay in the adapter.
            case 3: {
                Short it = (Short) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                short shortValue = it;
                Number number = ResultType.PLAYING;
                Intrinsics.checkNotNullExpressionValue(number, "CONTINUE");
                activity.statusGameProperty.setValue(activity, PointsBaseActivity.PROPERTIES[1], Byte.valueOf(number.byteValue()));
                activity.updateStatusIcon();
                activity.winningPointsProperty.setValue(activity, PointsBaseActivity.PROPERTIES[2], Short.valueOf(shortValue));
                return;
            }
            case 4: {
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Number number = ResultType.FINISHED;
                Intrinsics.checkNotNullExpressionValue(number, "FINISHED");
                // Marks the game FINISHED before the dialog opens, unlike the default branch,
                // which shows the dialog with the status left as it was.
                activity.statusGameProperty.setValue(activity, PointsBaseActivity.PROPERTIES[1], Byte.valueOf(number.byteValue()));
                activity.updateStatusIcon();
                Intrinsics.checkNotNullExpressionValue(num, "it");
                activity.showWinnerDialog(num.intValue());
                return;
            }
            case 5: {
                // The totals are applied by PointsActionTask 6 posted to scorStatusTableRow, so
                // the work runs later on the UI thread's message queue rather than inside
                // onChanged.
                LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((TableRow) activity.findCachedViewById(R.id.scorStatusTableRow)).post(new PointsActionTask(6, activity, linkedHashMap));
                return;
            }
            case 6: {
                HashMap hashMap = (HashMap) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(hashMap, "it");
                // Appends to adapter.items, then refreshes all rows with notifyDataSetChanged and
                // scrolls to the new last row.
                activity.getStatsHelper().items.add(hashMap);
                PointsAdapter adapter = activity.getStatsHelper();
                RecyclerView recyclerView = (RecyclerView) activity.findCachedViewById(R.id.pointsRecyclerView);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "pointsRecyclerView");
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(adapter.items.size() - 1);
                View view = (TableRow) activity.findCachedViewById(R.id.inputCellsTableRow);
                float x = ((TableRow) activity.findCachedViewById(R.id.printFieldsTableRow)).getX();
                float y = ((TableRow) activity.findCachedViewById(R.id.printFieldsTableRow)).getY();
                // Mirror of PointsDelayedTask event 0: the row moves from its place toward
                // printFieldsTableRow, e.g. input row at y 300 and print row at y 100 give an end
                // offset of -200, a 200 px slide up.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, x - ((TableRow) activity.findCachedViewById(R.id.inputCellsTableRow)).getX(), 0.0f, y - ((TableRow) activity.findCachedViewById(R.id.inputCellsTableRow)).getY());
                translateAnimation.setRepeatMode(0);
                translateAnimation.setDuration(500);
                translateAnimation.start();
                view.setAnimation(translateAnimation);
                // After the 500 ms slide, event 0 brings the row back on the main looper and
                // schedules the input reset itself, so one new row takes about a second of
                // animation.
                new Handler(activity.getMainLooper()).postDelayed(new PointsDelayedTask(activity, 0), 500);
                return;
            }
            case 7: {
                Byte b = (Byte) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(b, "it");
                activity.statusGameProperty.setValue(activity, PointsBaseActivity.PROPERTIES[1], Byte.valueOf(b.byteValue()));
                activity.updateStatusIcon();
                return;
            }
            default: {
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                activity.showWinnerDialog(num.intValue());
                return;
            }
        }
    }
}
