// Stand-in for the crash reporter's deferred-component registry: takes what must wait for the native component.
package deferred;

public interface DeferredRegistrar {
    void add(Object pending);
}
