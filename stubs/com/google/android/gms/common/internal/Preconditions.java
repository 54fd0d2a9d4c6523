// Stand-in for the ads SDK's precondition check: a null reference fails with the message.
package com.google.android.gms.common.internal;

public final class Preconditions {
    public static Object checkNotNull(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
