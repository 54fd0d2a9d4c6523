/*
 * Implements swipe-to-delete for the table list. Rows can only be swiped left, and a finished
 * swipe is reported to the fragment. While a row moves, a tinted background with a delete icon is
 * painted over the uncovered area. The drawables, tint and icon size are loaded once in the
 * constructor and reused on every frame. Rows whose view is disabled, which the adapter uses for
 * hidden records, get no drawing at all.
 */
package app.points.click;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sellavio.belotenote.R;

import androidx.core.content.ContextCompat;

public final class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {

    public final TablesFragment tablesFragment;
    public final Drawable background;
    public final int backgroundColor;
    public final Paint clearPaint;
    public final Drawable deleteIcon;
    public final int iconWidth;
    public final int iconHeight;

    public SwipeDeleteCallback(TablesFragment tablesFragment, Context context) {
        // Drag flags of 0 disable dragging. Only left swipes are accepted, so dX is zero or
        // negative while drawing.
        super(0, ItemTouchHelper.LEFT);
        this.tablesFragment = tablesFragment;
        Drawable drawable = context.getResources().getDrawable(R.drawable.bckg_shaped_white);
        background = drawable;
        // Tint applied to the background in DARKEN mode on each frame while the row moves.
        this.backgroundColor = Color.parseColor("#b80f0a");
        Paint paint = new Paint();
        // CLEAR mode erases pixels instead of painting them; it is used to wipe the uncovered
        // strip when the row is at rest.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
        Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.ic_delete);
        deleteIcon = drawable2;
        // The icon is drawn at its intrinsic size, and that size also drives the centering math in
        // onChildDraw.
        this.iconWidth = drawable2.getIntrinsicWidth();
        this.iconHeight = drawable2.getIntrinsicHeight();
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Reordering is not supported, so every move is refused.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Forwards the swiped row's adapter position, together with this callback, to the
        // fragment's onTableSwiped.
        tablesFragment.onTableSwiped(viewHolder.getAdapterPosition(), this);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Disabled rows belong to hidden records and get neither custom nor default drawing.
        if (!viewHolder.itemView.isEnabled()) return;
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getHeight();
        // At rest and untouched, the strip from right+dX to the right edge is erased with
        // clearPaint. Otherwise the tinted background spans from right+dX to the row's right edge,
        // so it widens by |dX| as the row slides left.
        if (dX == 0.0f && !isCurrentlyActive) {
            canvas.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), clearPaint);
        } else {
            background.setColorFilter(backgroundColor, PorterDuff.Mode.DARKEN);
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            background.draw(canvas);
            // Calculate the top and bottom of the icon
            int iconTop = itemView.getTop() + (itemHeight - iconHeight) / 2;
            int iconBottom = iconTop + iconHeight;

            // Calculate the left and right of the icon
            int iconMargin = (itemHeight - iconHeight) / 2;
            // Example: a 120 px row with a 48 px icon gives a 36 px margin. The icon then spans
            // right-84 to right-36 horizontally and top+36 to top+84 vertically, keeping it as far
            // from the right edge as from the top.
            int iconLeft = itemView.getRight() - iconMargin - iconWidth;
            int iconRight = itemView.getRight() - iconMargin;
            deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            deleteIcon.draw(canvas);
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

}
