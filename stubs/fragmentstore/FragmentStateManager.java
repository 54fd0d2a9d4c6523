// Stand-in for the fragment library's FragmentStateManager (package-private there): the fragment it moves through states.
package fragmentstore;

public final class FragmentStateManager {
    public final Fragment mFragment;

    public FragmentStateManager(Fragment fragment) {
        this.mFragment = fragment;
    }
}
