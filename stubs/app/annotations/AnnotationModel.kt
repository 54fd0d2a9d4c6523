// Stand-in for kotlin-reflect's AnnotationDescriptor under another name: the annotation's name and the Java annotation it came from.
package app.annotations

import app.javastructure.JavaAnnotationModel
import app.naming.QualifiedName

class AnnotationModel(val fqName: QualifiedName, val source: JavaAnnotationModel?)
