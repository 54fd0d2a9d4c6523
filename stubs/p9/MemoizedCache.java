// Stand-in for kotlin-reflect's LockBasedStorageManager (an obfuscated name): makes functions that compute each key once.
package p9;

import java.util.concurrent.ConcurrentHashMap;

import app.storage.MapMemoizedFunction;

public final class MemoizedCache implements ModuleLookup, app.storage.LockBasedStorage, app.storage.StorageProvider {
    public final String debugText;

    public MemoizedCache(String debugText) {
        this.debugText = debugText;
    }

    /** fn is a kotlin.jvm.functions.Function1 from key to value. */
    @Override
    public MapMemoizedFunction createMemoizedFunction(Object fn) {
        return new MapMemoizedFunction(this, new ConcurrentHashMap<>(), (kotlin.jvm.functions.Function1) fn);
    }

    @Override
    public String toString() {
        return debugText;
    }
}
