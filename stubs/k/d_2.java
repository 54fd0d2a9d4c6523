// Stand-in for a merged animator listener (an obfuscated name); kind 5 clears the owner's running animator when one ends.
package k;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class d_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;
    public Animator lastEnded;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        lastEnded = animation;
    }
}
