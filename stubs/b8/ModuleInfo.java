// Stand-in for kotlin-reflect's ModuleDescriptor under another name; a type only.
package b8;

public interface ModuleInfo {
}
