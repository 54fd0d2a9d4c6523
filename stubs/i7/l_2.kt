// Stand-in for the Kotlin standard library's toMap (an obfuscated name).
package i7

object l_2 {
    @JvmStatic
    fun <K, V> m0(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()
}
