// Stand-in for the encoders library's FieldDescriptor: a field name with its properties, keyed by their type.
package encoders;

import common.DescriptorBuilder;

import java.util.Map;

public class FieldInfo {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldInfo(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static DescriptorBuilder named(String name) {
        return new DescriptorBuilder(name);
    }
}
