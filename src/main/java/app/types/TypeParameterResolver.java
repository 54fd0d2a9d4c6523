/*
 * Contract for mapping a Java type parameter to a descriptor; implementations may return null, as
 * EmptyTypeParameterResolver always does.
 */
package app.types;

import app.descriptors.TypeParameterModel;

import app.javamodel.JavaTypeParameterModel;

public interface TypeParameterResolver {
    TypeParameterModel resolveTypeParameter(JavaTypeParameterModel javaTypeParameter);
}
