/*
 * Attaches a suppressed exception to its cause, using the platform method on newer SDKs and the
 * inherited Suppressor logic otherwise.
 */
package app.compat;

import app.suppress.Suppressor;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;

public class SuppressedExceptionHandler extends Suppressor {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Integer sdk = SdkVersion.value;
        // An unknown SDK (null) is treated as 19 or newer, where Throwable.addSuppressed exists;
        // older versions fall back to the base class.
        if (sdk == null || sdk >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
