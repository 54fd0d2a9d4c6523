// Stand-in for Kotlin's string concatenation helper under another name.
package format;

public final class NumberFormatter {
    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
