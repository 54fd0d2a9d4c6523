// Stand-in for kotlin-reflect's erasure cache key: a type parameter, whether it is raw, and its attributes.
package o8;

import java.util.Objects;

import b8.TypeParameter;

public final class TypeParameterKey {
    public final TypeParameter typeParameter;
    public final boolean isRaw;
    public final TypeAttributes typeAttr;

    public TypeParameterKey(TypeParameter typeParameter, boolean isRaw, TypeAttributes typeAttr) {
        this.typeParameter = typeParameter;
        this.isRaw = isRaw;
        this.typeAttr = typeAttr;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypeParameterKey)) {
            return false;
        }
        TypeParameterKey key = (TypeParameterKey) other;
        return typeParameter.equals(key.typeParameter) && isRaw == key.isRaw && typeAttr.equals(key.typeAttr);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typeParameter, isRaw, typeAttr);
    }
}
