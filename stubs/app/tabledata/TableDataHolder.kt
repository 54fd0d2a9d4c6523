// Stand-in for a kotlin-reflect lazy initializer merged under another name: kind 20 gives the eraser's error bound.
package app.tabledata

class TableDataHolder(private val kind: Int, private val owner: Any) : () -> Any {
    override fun invoke(): Any {
        check(kind == 20) { "Unknown kind $kind" }
        return q9.ErasedType(null, "Can't compute erased upper bound of type parameter `$owner`")
    }
}
