// Stand-in for AndroidX's ArrayMap under its obfuscated name.
package o;

public class b_2<K, V> extends androidx.collection.ArrayMap<K, V> {
}
