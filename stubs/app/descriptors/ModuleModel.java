// Stand-in for kotlin-reflect's ModuleDescriptor under another name; a type only.
package app.descriptors;

public interface ModuleModel {
}
