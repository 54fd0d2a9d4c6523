// Stand-in for Kotlin's synchronized lazy value under another name; hands on to kotlin.LazyKt.lazy.
package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class LazyHolder implements h7.LazyValue {
    private final kotlin.Lazy<Object> lazy;

    /** Already initialized with null. */
    public LazyHolder() {
        this.lazy = LazyKt.lazyOf(null);
    }

    public LazyHolder(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
