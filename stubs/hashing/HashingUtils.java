// Stand-in for Kotlin's data-class hash step under another name: folds a field's hash into the running one.
package hashing;

public final class HashingUtils {
    public static int combineHash(Object field, int hash, int multiplier) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
