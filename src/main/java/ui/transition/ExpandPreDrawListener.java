/*
 * One-shot pre-draw listener that brings an expanding view in line with an expandable behavior's
 * state just before the next frame. It removes itself on its first call. Only if the behavior's
 * field a still equals targetState does it call s with the view, the anchor, the view's current
 * expanded flag and false.
 */
package ui.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import expansion.ExpandableBehavior;

import expansion.ExpandingView;

public final class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandingView expandingView;
    public final View anchorView;
    public final ExpandableBehavior behavior;
    public final int targetState;

    public ExpandPreDrawListener(ExpandableBehavior behavior, View anchorView, int targetState, ExpandingView expandingView) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.targetState = targetState;
        this.expandingView = expandingView;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing itself first makes the listener run only once.
        this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        if (expandableBehavior.a == this.targetState) {
            // expandingView is cast to both View and FloatingActionButton, so it must be a
            // FloatingActionButton.
            expandableBehavior.s((View) expandingView, this.anchorView, ((FloatingActionButton) expandingView).isExpanded(), false);
            // Both branches return false, which cancels the current drawing pass.
            return false;
        }
        return false;
    }
}
