// Stand-in for kotlin-reflect's TypeParameterDescriptor under another name; a type only.
package app.descriptors;

public interface TypeParameterModel {
}
