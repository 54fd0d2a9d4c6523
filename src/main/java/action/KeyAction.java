/*
 * Lets a keyboard action run as a Kotlin no-argument function, called through onAction.
 */
package action;

import kotlin.jvm.functions.Function0;

/** An action run by a key of the app's keyboard. */
public interface KeyAction extends Function0<Object> {
    default void onAction() {
        invoke();
    }
}
