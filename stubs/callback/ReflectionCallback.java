// Stand-in for a marker interface of the merged class; it declares nothing.
package callback;

public interface ReflectionCallback {
}
