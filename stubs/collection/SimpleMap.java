// Stand-in for AndroidX's SimpleArrayMap under another name.
package collection;

public class SimpleMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
