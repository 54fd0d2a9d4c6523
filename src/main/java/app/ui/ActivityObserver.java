/*
 * invoke switches on kind and casts the held object and the argument to that kind's types. It
 * returns either Unit or the converted value. The kind is fixed at construction, and any kind not
 * handled throws.
 */
package app.ui;

import android.app.Activity;

import java.util.List;

import app.data.FragmentStore;
import app.javastructure.JavaAnnotationModel;
import app.mapping.AnnotationMapper;
import app.types.LazyAnnotations;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import locale.LocaleManager;
import o8.TypeParameterKey;
import q9.ErasedType;

/**
 * Merged one-argument function; the kind picks the role.
 * Kind 1 applies the stored locale to each activity as it is created; kind 8 converts a Java
 * annotation for LazyAnnotations; kind 12 erases a type parameter for FragmentStore.
 */
public final class ActivityObserver implements Function1<Object, Object> {
    private final int kind;
    private final Object first;

    public ActivityObserver(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1:
                ((LocaleManager) first).applyForActivity((Activity) arg);
                // Unit is returned because the function must yield a value even when only the side
                // effect matters.
                return kotlin.Unit.INSTANCE;
            case 8:
                LazyAnnotations annotations = (LazyAnnotations) first;
                // The annotation is mapped with the context and the fromJava flag of the
                // LazyAnnotations held in first.
                return AnnotationMapper.mapAnnotation((JavaAnnotationModel) arg, annotations.context, annotations.fromJava);
            case 12:
                // Erases to the first declared upper bound; without one, to the eraser's error bound.
                List<Object> bounds = ((TypeParameterKey) arg).typeParameter.getUpperBounds();
                // Only the first bound counts: with bounds A and B the result wraps A.
                // activeFragments must hold a Kotlin Lazy, whose value is computed on the first
                // call and reused afterwards.
                return bounds.isEmpty() ? ((Lazy<?>) ((FragmentStore) first).activeFragments).getValue() : new ErasedType(bounds.get(0), null);
            default:
                // An unknown kind fails when the function is called, not when it is constructed.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
