// Stand-in for kotlin-reflect's StorageManager under another name: makes memoized functions.
package app.storage;

public interface LockBasedStorage {
    MemoizedFunction createMemoizedFunction(Object fn);
}
