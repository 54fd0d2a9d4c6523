// Stand-in for the Kotlin standard library's delimited-ranges sequence: the text, where to start, the limit and the delimiter finder.
package text.split

class DelimitedRangesSequence(
    val text: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val rangesFinder: (CharSequence, Int) -> Pair<Int, Int>?
)
