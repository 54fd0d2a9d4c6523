// Stand-in for Kotlin's synchronized lazy value under another name.
package app.lazy;

import kotlin.jvm.functions.Function0;

public class LazyHolder extends lazy.LazyHolder {
    public LazyHolder() {
    }

    public LazyHolder(Function0<?> initializer) {
        super(initializer);
    }
}
