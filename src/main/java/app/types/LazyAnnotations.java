/*
 * Presents a Java element's annotations as an annotation set. Each Java annotation is converted
 * through a memoized function created from the resolver context's storage. Lookups by name try the
 * owner's own annotation first and then fall back to AnnotationMapper. Iteration yields the
 * converted owner annotations followed by the mapper's result for BuiltInNames.MAPPED_ANNOTATION,
 * and passes the combined sequence through a NullPredicate filter. Lookups and iteration share
 * conversions through the same memoized function.
 */
package app.types;

import app.annotations.AnnotationModel;
import app.annotations.AnnotationSet;

import com.google.android.gms.internal.ads.b00;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import app.data.ResolverContext;

import app.ui.ActivityObserver;

import app.builtins.BuiltInNames;

import app.collections.ArrayExtensions;
import app.collections.IterableExtensions;

import app.javastructure.AnnotationOwner;
import app.javastructure.JavaAnnotationModel;

import app.mapping.AnnotationMapper;

import app.naming.QualifiedName;
import app.naming.SimpleName;

import app.seqext.SequenceFlattening;

import app.sequences.FilteredIterator;
import app.sequences.FilteredSequence;
import app.sequences.FlattenedSequence;
import app.sequences.ItemSequence;
import app.sequences.MappedSequence;
import app.sequences.NullPredicate;
import app.sequences.SequenceOps;

import app.storage.LockBasedStorage;
import app.storage.MemoizedFunction;
import app.storage.StorageProvider;

import app.support.AnnotationDefaults;

public final class LazyAnnotations implements AnnotationSet {

    public final ResolverContext context;
    public final AnnotationOwner annotationOwner;
    public final boolean fromJava;
    /**
     * Maps a JavaAnnotationModel to its AnnotationModel. It is created from the context's storage,
     * so its results are memoized per annotation.
     */
    public final MemoizedFunction annotations;

    public LazyAnnotations(ResolverContext c, AnnotationOwner annotationOwner, boolean fromJava) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(annotationOwner, "annotationOwner");
        this.context = c;
        this.annotationOwner = annotationOwner;
        this.fromJava = fromJava;
        // The context's source must be a b00 whose storage is a LockBasedStorage; otherwise these
        // casts throw ClassCastException.
        this.annotations = ((LockBasedStorage) ((StorageProvider) ((b00) c.source).a)).createMemoizedFunction(new ActivityObserver(8, this));
    }

    @Override
    public final AnnotationModel findAnnotation(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        JavaAnnotationModel annotation = annotationOwner.findAnnotation(fqName);
        // Both a missing owner annotation and a null conversion lead to the mapper fallback, so
        // the result can still be null when neither source matches.
        AnnotationModel annotation2 = (annotation == null) ? null : (AnnotationModel) this.annotations.invoke(annotation);
        if (annotation2 == null) {
            SimpleName rootFqName = AnnotationMapper.DEFAULT_NAME;
            annotation2 = AnnotationMapper.findMappedAnnotation(fqName, annotationOwner, this.context);
        }
        return annotation2;
    }

    @Override
    public final boolean hasAnnotation(QualifiedName fqName) {
        return AnnotationDefaults.hasAnnotation(this, fqName);
    }

    @Override
    public final boolean isEmpty() {
        // The set is empty only when the owner reports no annotations and is not deprecated.
        if (annotationOwner.getAnnotations().isEmpty()) {
            return !annotationOwner.isDeprecated();
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        MappedSequence mapped = SequenceOps.map(IterableExtensions.asSequence((Iterable) annotationOwner.getAnnotations()), this.annotations);
        SimpleName rootFqName = AnnotationMapper.DEFAULT_NAME;
        // The mapped annotation is looked up eagerly, once per iterator() call, and appended as a
        // one-element sequence after the converted owner annotations.
        FlattenedSequence flattened = SequenceFlattening.flatten(ArrayExtensions.asSequence(new ItemSequence[]{mapped, ArrayExtensions.asSequence(new Object[]{AnnotationMapper.findMappedAnnotation(BuiltInNames.MAPPED_ANNOTATION, annotationOwner, this.context)})}));
        NullPredicate predicate = NullPredicate.INSTANCE;
        // The flattened sequence is filtered with NullPredicate and the flag false, then walked
        // through FilteredIterator.
        FilteredSequence filtered = new FilteredSequence(flattened, false, predicate);
        return new FilteredIterator(filtered);
    }

}
