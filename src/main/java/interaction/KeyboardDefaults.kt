/*
 * Supplies a do-nothing Enter action; @JvmField lets Java read it as a static field.
 */
package interaction

import action.KeyAction

/** What the keyboard does before its screen sets its actions. */
object KeyboardDefaults {
    @JvmField
    val defaultEnter = KeyAction { Unit }
}
