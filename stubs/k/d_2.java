// Stand-in for a merged animator listener (an obfuscated name); kind 5 clears the owner's running animator (BoltManagerDao's third) when that animator ends.
package k;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.dao.BoltManagerDao;

public final class d_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BoltManagerDao states = (BoltManagerDao) owner;
        if (states.third == animation) {
            states.third = null;
        }
    }
}
