// Stand-in for kotlin-reflect's KeyWithComputation: a cache key that brings the computation of its value.
package app.storage;

import kotlin.jvm.functions.Function0;

public final class KeyWithComputation {
    public final Object key;
    public final Function0<?> computation;

    public KeyWithComputation(Object key, Function0<?> computation) {
        this.key = key;
        this.computation = computation;
    }
}
