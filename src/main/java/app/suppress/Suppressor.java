/*
 * Marks one throwable as suppressed by another through the method found by reflection, and does
 * nothing when none was found.
 */
package app.suppress;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Suppressor {
	public void addSuppressed(Throwable cause, Throwable cause2) throws IllegalAccessException, InvocationTargetException {
		Intrinsics.checkNotNullParameter(cause, "cause");
		Method method = SuppressionMethods.addSuppressedMethod;
		if (method != null) {
			// Exceptions thrown by addSuppressed itself arrive wrapped in
			// InvocationTargetException.
			method.invoke(cause, cause2);
		}
	}
}
