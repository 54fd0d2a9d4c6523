// Stand-in for kotlin-reflect's JavaAnnotation under another name: its class name.
package app.javastructure;

import app.naming.QualifiedName;

public interface JavaAnnotationModel {
    QualifiedName getFqName();
}
