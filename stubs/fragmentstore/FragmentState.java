// Stand-in for the fragment library's FragmentState (package-private there); a type only.
package fragmentstore;

public class FragmentState {
}
