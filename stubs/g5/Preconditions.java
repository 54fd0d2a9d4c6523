// Stand-in for Kotlin's Intrinsics under another name.
package g5;

public final class Preconditions extends runtime.Checks {
}
