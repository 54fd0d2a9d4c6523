// Stand-in for kotlin-reflect's ModuleDescriptor under another name; a type only.
package descriptor;

public interface ModuleDescriptor {
}
