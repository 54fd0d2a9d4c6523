/*
 * Handles the undo action after a table is swiped away. It first marks the shared flag as pressed.
 * It then sets the record at the stored position back to visible and notifies the adapter, so that
 * row is rebound as shown. The flag, callback, fragment and position are all fixed when the
 * listener is built.
 */
package app.points.click;

import android.util.Log;
import android.view.View;

import app.tabledata.TableDataModel;

import kotlin.jvm.internal.Intrinsics;

import app.support.BooleanHolder;

public final class UndoClickListener implements View.OnClickListener {

    public final BooleanHolder undoFlag;

    public final SwipeDeleteCallback swipeCallback;

    public final TablesFragment tablesFragment;

    public final int position;

    public UndoClickListener(BooleanHolder undoFlag, SwipeDeleteCallback swipeCallback, TablesFragment tablesFragment, int position) {
        this.undoFlag = undoFlag;
        this.swipeCallback = swipeCallback;
        this.tablesFragment = tablesFragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BooleanHolder undoPressed = undoFlag;
        Intrinsics.checkNotNullParameter(undoPressed, "$undoPressed");
        Intrinsics.checkNotNullParameter(swipeCallback, "this$0");
        Intrinsics.checkNotNullParameter(tablesFragment, "this$1");
        // Set before restoring the row, so any other holder of this same BooleanHolder can tell
        // that undo was used.
        undoPressed.value = true;
        String str = SwipeDeleteCallback.class.getCanonicalName();
        Log.d("BELOTE_NOTE", str + " mSnackbar action call");
        GameTableAdapter gameTableAdapter = tablesFragment.adapterTables;
        // adapterTables may still be null here, when the fragment has not assigned it yet.
        if (gameTableAdapter != null) {
            ((TableDataModel) gameTableAdapter.items.get(position)).isVisible = true;
            // Only the position captured at construction is notified, which triggers a rebind that
            // makes the row visible and enabled again.
            gameTableAdapter.notifyItemChanged(this.position);
            return;
        }
        // This call always throws UninitializedPropertyAccessException, so the following throw is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("adapterTables");
        throw null;
    }
}
