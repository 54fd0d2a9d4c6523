// Stand-in for kotlin-reflect's JavaAnnotationOwner under another name.
package app.javastructure;

import java.util.Collection;

import app.naming.QualifiedName;

public interface AnnotationOwner {
    JavaAnnotationModel findAnnotation(QualifiedName fqName);

    Collection getAnnotations();

    /** Deprecated through its Javadoc. */
    boolean isDeprecated();
}
