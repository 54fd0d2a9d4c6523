// Stand-ins for the Kotlin standard library's asSequence and emptyList under other names.
package app.collections

import app.sequences.ItemSequence

object ArrayExtensions {
    @JvmStatic
    fun asSequence(items: Array<out Any?>): ItemSequence = object : ItemSequence {
        override fun iterator() = items.iterator()
    }
}

object IterableExtensions {
    @JvmStatic
    fun asSequence(items: Iterable<Any?>): ItemSequence = object : ItemSequence {
        override fun iterator() = items.iterator()
    }
}

object EmptyItems {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}
