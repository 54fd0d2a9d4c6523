// Stand-in for the Kotlin standard library's flatten under another name.
package app.seqext

import app.sequences.FlattenedSequence
import app.sequences.ItemSequence

object SequenceFlattening {
    @JvmStatic
    fun flatten(source: ItemSequence) = FlattenedSequence(source)
}
