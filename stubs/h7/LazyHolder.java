// Stand-in for Kotlin's synchronized lazy value under another name.
package h7;

import kotlin.jvm.functions.Function0;

public class LazyHolder extends lazy.LazyHolder {
    public LazyHolder() {
    }

    public LazyHolder(Function0<?> initializer) {
        super(initializer);
    }
}
