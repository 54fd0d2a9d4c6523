// Stand-in for the Kotlin standard library's range helpers (coerceIn, until) under another name.
package ranges

object CursorUtil {
    fun clampIndex(index: Int, min: Int, max: Int): Int = index.coerceIn(min, max)

    fun rangeOf(start: Int, endExclusive: Int): IntRange = start until endExclusive
}
