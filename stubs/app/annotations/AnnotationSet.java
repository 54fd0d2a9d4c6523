// Stand-in for kotlin-reflect's Annotations under another name.
package app.annotations;

import app.naming.QualifiedName;

public interface AnnotationSet extends Iterable {
    AnnotationModel findAnnotation(QualifiedName fqName);

    boolean hasAnnotation(QualifiedName fqName);

    boolean isEmpty();
}
