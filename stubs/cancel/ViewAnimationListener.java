// Stand-in for the fragment library's animation cancel callback under another name.
package cancel;

public interface ViewAnimationListener {
    void cancelAnimation();
}
