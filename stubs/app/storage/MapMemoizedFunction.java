// Stand-in for kotlin-reflect's map-based memoized function: computes each key once and keeps the value, null included.
package app.storage;

import java.util.concurrent.ConcurrentMap;

import kotlin.jvm.functions.Function1;

public final class MapMemoizedFunction implements MemoizedFunction, p9.MemoizedFunctionSource, storage.ClassResolver, storage.CacheInvoker {
    private static final Object NULL_VALUE = new Object();
    private final LockBasedStorage storage;
    private final ConcurrentMap<Object, Object> map;
    private final Function1<Object, ?> compute;

    /** Keys are KeyWithComputation, which bring their own computation. */
    public MapMemoizedFunction(LockBasedStorage storage, ConcurrentMap map) {
        this(storage, map, null);
    }

    public MapMemoizedFunction(LockBasedStorage storage, ConcurrentMap map, Function1 compute) {
        this.storage = storage;
        this.map = map;
        this.compute = compute;
    }

    /**
     * Locks this object and ignores storage; a recursive call on a key still computing recomputes
     * it, where kotlin-reflect reports recursion.
     */
    @Override
    public synchronized Object invoke(Object input) {
        Object key = compute == null ? ((KeyWithComputation) input).key : input;
        Object value = map.get(key);
        if (value == null) {
            Object computed = compute == null ? ((KeyWithComputation) input).computation.invoke() : compute.invoke(input);
            value = computed == null ? NULL_VALUE : computed;
            map.put(key, value);
        }
        return value == NULL_VALUE ? null : value;
    }

    public static void reportNull(int index) {
        throw new IllegalStateException("@NotNull method must not return null (" + index + ")");
    }
}
