// Stand-in for kotlin-reflect's memoized function under another name.
package storage;

public interface CacheInvoker {
    Object invoke(Object key);
}
