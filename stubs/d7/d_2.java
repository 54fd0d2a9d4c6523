// Stand-in for Material's StateListAnimator.Tuple under its obfuscated name: a state set and its animator.
package d7;

import android.animation.ValueAnimator;

public final class d_2 {
    public final int[] specs;
    public final ValueAnimator animator;

    public d_2(int[] specs, ValueAnimator animator) {
        this.specs = specs;
        this.animator = animator;
    }
}
