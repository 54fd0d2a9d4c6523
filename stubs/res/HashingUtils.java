// Stand-in for Kotlin's string concatenation under another name.
package res;

public final class HashingUtils {
    public static String concat(String first, String second) {
        return first + second;
    }
}
