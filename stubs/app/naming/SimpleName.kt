// Stand-in for kotlin-reflect's Name under another name: one identifier.
package app.naming

data class SimpleName(val text: String) {
    override fun toString() = text
}
