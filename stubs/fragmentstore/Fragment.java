// Stand-in for the fragment library's Fragment as its store sees it; the real store and its fields are package-private.
package fragmentstore;

public class Fragment {
    public boolean mAdded;
    public boolean mRetainInstance;
    public String mWho;
    public ChildManager mChildFragmentManager = new ChildManager();

    /** The child fragment manager: holds the child fragments' store. */
    public static final class ChildManager {
        public app.data.FragmentStore mFragmentStore = new app.data.FragmentStore(0);
    }
}
