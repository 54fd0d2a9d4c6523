// Stand-in for the fragment library's FragmentManagerViewModel (package-private there): the retained fragments.
package fragmentstore;

import java.util.HashMap;

public class FragmentManagerViewModel {
    public final HashMap<String, Fragment> retainedFragments = new HashMap<>();

    public void removeRetainedFragment(Fragment fragment) {
        // This removes the fragment even after state is saved, unlike AndroidX, which ignores the
        // call then.
        retainedFragments.remove(fragment.mWho);
    }
}
