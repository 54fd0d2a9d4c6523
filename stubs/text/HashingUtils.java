// Stand-in for Kotlin's string helpers under another name (concat).
package text;

public final class HashingUtils {
    public static String concat(String first, String second) {
        return first + second;
    }
}
