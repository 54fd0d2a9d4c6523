// Stand-in for the Kotlin standard library's collection helpers (an obfuscated name): lastOrNull and zip.
package i7

object p_2 {
    @JvmStatic
    fun p0(list: List<*>): Any? = list.lastOrNull()

    @JvmStatic
    fun <A, B> D0(first: Iterable<A>, second: Iterable<B>): List<Pair<A, B>> = first.zip(second)
}
