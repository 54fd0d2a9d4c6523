// Stand-ins for the Kotlin standard library's sequences under other names: map, flatten and filter.
package app.sequences

import app.storage.MemoizedFunction

interface ItemSequence : Sequence<Any?>

class MappedSequence(private val source: ItemSequence, private val transform: MemoizedFunction) : ItemSequence {
    override fun iterator() = source.map { transform.invoke(it) }.iterator()
}

class FlattenedSequence(private val source: ItemSequence) : ItemSequence {
    @Suppress("UNCHECKED_CAST")
    override fun iterator() = source.flatMap { it as Sequence<Any?> }.iterator()
}

/** Keeps the items for which the predicate answers sendWhen. */
class FilteredSequence(private val source: Any, private val sendWhen: Boolean, private val predicate: NullPredicate) : ItemSequence {
    @Suppress("UNCHECKED_CAST")
    override fun iterator() = (source as Sequence<Any?>).filter { predicate(it) == sendWhen }.iterator()
}

class FilteredIterator(sequence: FilteredSequence) : Iterator<Any?> by sequence.iterator()

object NullPredicate : (Any?) -> Boolean {
    override fun invoke(item: Any?) = item == null
}

object SequenceOps {
    @JvmStatic
    fun map(source: ItemSequence, transform: MemoizedFunction) = MappedSequence(source, transform)
}
