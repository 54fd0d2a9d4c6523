// Stand-in for AndroidX's LongSparseArray under its obfuscated name.
package o;

public class e_2<E> extends androidx.collection.LongSparseArray<E> {
}
