// Stand-in for Kotlin's Intrinsics under another name.
package checks;

public final class NullChecks extends runtime.Checks {
}
