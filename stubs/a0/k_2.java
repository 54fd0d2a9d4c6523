// Stand-in for the ads SDK's provider factories and Kotlin's string helper under an obfuscated name.
package a0;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.lb1;
import com.google.android.gms.internal.ads.ps0;

public final class k_2 {
    public static String t(String first, String second) {
        return first.concat(second);
    }

    public static lb1 p(Object first, Object second, int kind) {
        return binding(kind, first, second);
    }

    public static lb1 o(Object first, int kind) {
        return binding(kind, first);
    }

    public static lb1 q(Object first, Object second, Object third, int kind) {
        return binding(kind, first, second, third);
    }

    public static lb1 r(Object first, Object second, int kind) {
        return binding(kind, first, second);
    }

    public static lb1 n(Object first, int kind) {
        return binding(kind, first);
    }

    /** A set of the given numbers of single and collection providers, here one provider. */
    public static jb1 m(int singleCount, int collectionCount, Object provider) {
        ps0 builder = jb1.b(singleCount, collectionCount);
        if (singleCount == 1) {
            builder.g(provider);
        } else {
            builder.i(provider);
        }
        return builder.j();
    }

    /** A provider whose value is the list of its inputs' values, tagged with its kind. */
    private static lb1 binding(int kind, Object... inputs) {
        return () -> {
            java.util.List<Object> values = new java.util.ArrayList<>();
            values.add(kind);
            for (Object input : inputs) {
                values.add(input instanceof lb1 ? ((lb1) input).a() : input);
            }
            return values;
        };
    }
}
