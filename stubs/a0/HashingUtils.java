// Stand-in for a Kotlin null-check helper under another name.
package a0;

import java.util.Objects;

public final class HashingUtils {
    public static Object checkNotNull(Object value) {
        return Objects.requireNonNull(value);
    }

    public static String append(String text, String suffix) {
        return text + suffix;
    }
}
