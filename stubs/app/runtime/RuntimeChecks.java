// Stand-in for Kotlin's Intrinsics and collection helpers under another name.
package app.runtime;

import java.util.List;

public final class RuntimeChecks extends runtime.Checks {
    /** A one-element list. */
    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** The prefix followed by the value's text. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
