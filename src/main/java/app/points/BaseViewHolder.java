package app.points;

import android.view.View;

import x0.j1_2;

/**
 * Abstract base that only passes the row view to its superclass.
 */
public abstract class BaseViewHolder extends j1_2 {
    public BaseViewHolder(final View view) {
        super(view);
    }
}
