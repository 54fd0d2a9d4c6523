// Stand-in for the component library's deferred provider.
package inject;

public interface DeferredProvider {
}
