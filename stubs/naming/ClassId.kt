// Stand-in for kotlin-reflect's ClassId under another name: a package and a class name in it.
package naming

data class ClassId(val packageName: String, val className: String)
