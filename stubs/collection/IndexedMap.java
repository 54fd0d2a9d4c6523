// Stand-in for AndroidX's SimpleArrayMap under another name, with its size kept in a field.
package collection;

public class IndexedMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
    public int entryCount;

    public IndexedMap() {
    }

    public IndexedMap(int capacity) {
        super(capacity);
    }

    @Override
    public V put(K key, V value) {
        V previous = super.put(key, value);
        entryCount = size();
        return previous;
    }
}
