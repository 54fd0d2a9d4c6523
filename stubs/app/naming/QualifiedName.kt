// Stand-in for kotlin-reflect's FqName under another name: a dotted name.
package app.naming

data class QualifiedName(val text: String) {
    override fun toString() = text
}
