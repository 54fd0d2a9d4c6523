// Stand-in for Kotlin's Intrinsics under another name.
package runtime;

public final class NullChecks extends Checks {
}
