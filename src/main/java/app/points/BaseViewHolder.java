/*
 * Abstract RecyclerView view holder that only passes its item view to the base class.
 */
package app.points;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(final View view) {
        super(view);
    }
}
