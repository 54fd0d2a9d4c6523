/*
 * Lazily yields the index ranges of text lying between matches reported by the sequence's
 * rangesFinder, beginning at startIndex. When limit is positive, at most limit ranges are
 * produced. hasNext and next share a three-state cache so each range is computed once. The last
 * range always runs to the end of the text.
 */
package text.split

internal class DelimitedRangesIterator(
    private val input: DelimitedRangesSequence
) : Iterator<IntRange> {
    private var nextRange: IntRange? = null

    private var start: Int
    private var nextIndex: Int
    private var counter: Int = 0

    // -1: next range not computed yet, 0: no more ranges, 1: nextRange is ready
    private var state: Int = -1

    init {
        this.start = input.startIndex.coerceIn(0, input.text.length)
        this.nextIndex = this.start
    }

    /**
     * Example: for text "a,b" where the finder returns (1, 1) at index 0, the first range is 0
     * until 1 and start becomes 2. The finder then returns null, giving 2..2 and nextIndex -1. The
     * call after that sets state 0.
     */
    private fun calculateNext() {
        if (this.nextIndex < 0) {
            this.state = 0
            this.nextRange = null
        } else {
            var length: Int
            // With limit 2, the second call raises counter to 2 and emits the remainder without
            // searching, so at most two ranges result.
            if (
            !(this.input.limit > 0 && ++this.counter >= this.input.limit) &&
            this.nextIndex <= this.input.text.length
            ) {
                val match = this.input.rangesFinder(
                    this.input.text,
                    this.nextIndex
                )
                if (match != null) {
                    // component1 is the match position and component2 the matched length.
                    length = match.component1()
                    val matchedLength: Int = match.component2()
                    this.nextRange = this.start until length
                    this.start = length + matchedLength
                    // After a zero-length match, the search resumes one past start so the same
                    // empty match is not found forever, while the next range still begins at
                    // start.
                    this.nextIndex = this.start + if (matchedLength == 0) 1 else 0
                } else {
                    this.nextRange = this.start..this.input.text.lastIndex
                    this.nextIndex = -1
                }
            } else {
                this.nextRange = this.start..this.input.text.lastIndex
                this.nextIndex = -1
            }

            this.state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (this.state == -1) {
            this.calculateNext()
        }

        return this.state == 1
    }

    override fun next(): IntRange {
        if (this.state == -1) {
            this.calculateNext()
        }

        if (this.state == 0) {
            throw NoSuchElementException()
        } else {
            val result: IntRange = this.nextRange!!
            this.nextRange = null
            // Resetting to -1 makes the following hasNext or next compute a fresh range.
            this.state = -1
            return result
        }
    }
}
