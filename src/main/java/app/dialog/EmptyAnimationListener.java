/*
 * Animation listener whose three callbacks only check that the animation is non-null and otherwise
 * do nothing; StatusChangeAnimationListener sets it on the last animation so that nothing follows
 * it.
 */
package app.dialog;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
