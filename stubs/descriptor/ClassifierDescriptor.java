// Stand-in for Kotlin-reflect's ClassifierDescriptor; used as a type only.
package descriptor;

public interface ClassifierDescriptor {
}
