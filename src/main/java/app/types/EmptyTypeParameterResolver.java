/*
 * Resolver that never resolves: after a non-null check, it returns null for every type parameter.
 * There are two distinct instances, and PackageFragmentProvider uses SECOND_INSTANCE.
 */
package app.types;

import app.descriptors.TypeParameterModel;

import kotlin.jvm.internal.Intrinsics;

import app.javamodel.JavaTypeParameterModel;

public final class EmptyTypeParameterResolver implements TypeParameterSource, TypeParameterResolver {
    public static final EmptyTypeParameterResolver INSTANCE = new EmptyTypeParameterResolver();
    public static final EmptyTypeParameterResolver SECOND_INSTANCE = new EmptyTypeParameterResolver();

    @Override
    public TypeParameterModel resolveTypeParameter(JavaTypeParameterModel javaTypeParameter) {
        Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
        return null;
    }
}
