// Stand-in for kotlin-reflect's Annotations default method under another name.
package app.support;

import app.annotations.AnnotationSet;
import app.naming.QualifiedName;

public final class AnnotationDefaults {
    private AnnotationDefaults() {
    }

    public static boolean hasAnnotation(AnnotationSet annotations, QualifiedName fqName) {
        return annotations.findAnnotation(fqName) != null;
    }
}
