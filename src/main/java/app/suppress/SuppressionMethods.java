/*
 * Finds, once when the class is first initialized, the public addSuppressed method of Throwable
 * that takes a single Throwable, and publishes it in a shared static field for reflective callers
 * such as Suppressor. The field stays null when the runtime offers no such method.
 */
package app.suppress;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressionMethods {
    // Null when Throwable has no addSuppressed(Throwable)
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
        Method found = null;
        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                // Only a method with exactly one parameter, of type Throwable, matches, and the
                // first match ends the search.
                Object singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(singleType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;
        // getSuppressed is searched for as well, but the result is not kept
        for (int i = 0; i < methods.length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}
