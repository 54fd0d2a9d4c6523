// Stand-in for AndroidX's ItemTouchHelper.SimpleCallback under another name: rows are swiped to the left and never moved.
package app.recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public int cachedMaxScrollSpeed = -1;

    public SwipeCallback() {
        super(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, (RecyclerView.ViewHolder) viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        onChildDraw(canvas, recyclerView, (RecyclerViewHolder) viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
