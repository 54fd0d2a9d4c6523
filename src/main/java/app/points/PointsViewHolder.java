/*
 * View holder that stores the code for the row layout its view was inflated from, which
 * PointsAdapter reads when binding.
 */
package app.points;

import android.view.View;

public final class PointsViewHolder extends BaseViewHolder {
    public final int viewType;

    public PointsViewHolder(final View view, final int viewType) {
        super(view);
        this.viewType = viewType;
    }
}
