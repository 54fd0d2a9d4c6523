// Stand-in for the encoders library's FieldDescriptor.Builder.
package common;

import app.encoding.ProtoField;

import encoders.FieldInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys a non-ProtoField property by its runtime class, unlike the encoders library, which uses its
 * annotation type.
 */
public final class DescriptorBuilder {
    private final String name;
    private final Map<Class<?>, Object> properties = new HashMap<>();

    public DescriptorBuilder(String name) {
        this.name = name;
    }

    public DescriptorBuilder withProperty(Object property) {
        properties.put(property instanceof ProtoField ? ProtoField.class : property.getClass(), property);
        return this;
    }

    public FieldInfo build() {
        return new FieldInfo(name, new HashMap<>(properties));
    }
}
