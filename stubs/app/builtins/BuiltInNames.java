// Stand-in for kotlin-reflect's StandardNames under another name: the one mapped annotation its callers look for.
package app.builtins;

import app.naming.QualifiedName;

public final class BuiltInNames {
    public static final QualifiedName MAPPED_ANNOTATION = new QualifiedName("kotlin.Deprecated");

    private BuiltInNames() {
    }
}
