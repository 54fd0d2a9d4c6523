// Stand-in for Kotlin's String.toIntOrNull under another name.
package parsing;

public final class StringParsing {
    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
