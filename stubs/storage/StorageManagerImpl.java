// Stand-in for kotlin-reflect's LockBasedStorageManager under another name: makes functions that compute each key once.
package storage;

import java.util.concurrent.ConcurrentHashMap;

import app.storage.MapMemoizedFunction;

public class StorageManagerImpl implements StorageManager {
    /** fn is a kotlin.jvm.functions.Function1 from key to value. */
    public Object createMemoizedFunction(Object fn) {
        return new MapMemoizedFunction(null, new ConcurrentHashMap<>(), (kotlin.jvm.functions.Function1) fn);
    }
}
