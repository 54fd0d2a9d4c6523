// Stand-in for Kotlin's Intrinsics under its obfuscated name (o, n, m, S).
package g5;

import kotlin.jvm.internal.Intrinsics;

public final class a0_2 {
    public static void o(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void n(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void m(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void S(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
