// Stand-in for kotlin-reflect's JavaAnnotationMapper under another name: maps Java's built-in annotations to Kotlin's.
package app.mapping;

import java.util.Map;

import app.annotations.AnnotationModel;
import app.builtins.BuiltInNames;
import app.data.ResolverContext;
import app.javastructure.AnnotationOwner;
import app.javastructure.JavaAnnotationModel;
import app.naming.QualifiedName;
import app.naming.SimpleName;

public final class AnnotationMapper {
    public static final SimpleName DEFAULT_NAME = new SimpleName("value");
    private static final Map<QualifiedName, QualifiedName> KOTLIN_TO_JAVA = Map.of(
            BuiltInNames.MAPPED_ANNOTATION, new QualifiedName("java.lang.Deprecated"),
            new QualifiedName("kotlin.annotation.Target"), new QualifiedName("java.lang.annotation.Target"),
            new QualifiedName("kotlin.annotation.Retention"), new QualifiedName("java.lang.annotation.Retention"),
            new QualifiedName("kotlin.annotation.MustBeDocumented"), new QualifiedName("java.lang.annotation.Documented"));

    private AnnotationMapper() {
    }

    /** The Kotlin annotation kotlinName as the owner's Java annotations give it, or null. */
    public static AnnotationModel findMappedAnnotation(QualifiedName kotlinName, AnnotationOwner owner, ResolverContext c) {
        QualifiedName javaName = KOTLIN_TO_JAVA.get(kotlinName);
        if (javaName == null) {
            return null;
        }
        JavaAnnotationModel found = owner.findAnnotation(javaName);
        if (found != null) {
            return new AnnotationModel(kotlinName, found);
        }
        return kotlinName.equals(BuiltInNames.MAPPED_ANNOTATION) && owner.isDeprecated() ? new AnnotationModel(kotlinName, null) : null;
    }

    /** Converts one Java annotation; Java's Deprecated gives null, as findMappedAnnotation reports it. */
    public static AnnotationModel mapAnnotation(JavaAnnotationModel annotation, ResolverContext c, boolean fromJava) {
        // Here c and fromJava are ignored, and a mapped Target or Retention keeps only its name
        // and source, whereas kotlin-reflect's mapper builds descriptors that also read those
        // annotations' arguments.
        for (Map.Entry<QualifiedName, QualifiedName> entry : KOTLIN_TO_JAVA.entrySet()) {
            if (entry.getValue().equals(annotation.getFqName())) {
                return entry.getKey().equals(BuiltInNames.MAPPED_ANNOTATION) ? null : new AnnotationModel(entry.getKey(), annotation);
            }
        }
        return new AnnotationModel(annotation.getFqName(), annotation);
    }
}
