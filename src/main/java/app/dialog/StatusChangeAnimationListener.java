/*
 * Chains two animations on the status image. When the first animation ends, the image found in
 * rootView is switched to the stopped-game icon and the second animation, given at construction,
 * is started on it. The second animation gets an EmptyAnimationListener, so the chain stops there;
 * start and repeat events are ignored.
 */
package app.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.sellavio.belotenote.R;

import kotlin.jvm.internal.Intrinsics;

public final class StatusChangeAnimationListener implements Animation.AnimationListener {
    public final Animation nextAnimation;
    public final View rootView;

    public StatusChangeAnimationListener(View view, Animation animation) {
        this.rootView = view;
        this.nextAnimation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        View view = this.rootView;
        ((ImageView) view.findViewById(R.id.iv_status_game_change)).setImageResource(R.mipmap.ic_stoped_game);
        // Setting this listener replaces any listener set on nextAnimation before.
        this.nextAnimation.setAnimationListener(new EmptyAnimationListener());
        ((ImageView) view.findViewById(R.id.iv_status_game_change)).startAnimation(this.nextAnimation);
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
