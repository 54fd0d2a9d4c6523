// Stand-in for Material's ExpandableBehavior (obfuscated member names): its current state and its expanded-state change.
package expansion;

import android.view.View;

public abstract class ExpandableBehavior {
    /** The current state. */
    public int a;

    /** Called when the dependency's expanded state changes; true when the change was handled. */
    public abstract boolean s(View dependency, View child, boolean expanded, boolean animated);
}
