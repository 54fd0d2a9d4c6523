// Stand-in for Kotlin's string helpers under an obfuscated name (t = concatenate).
package a0;

public final class k_2 {
    public static String t(String first, String second) {
        return first.concat(second);
    }
}
