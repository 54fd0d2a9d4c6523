/*
 * A dialog fragment whose companion is a LanguageSelectCompanion of type 24. Its TAG, the class's
 * canonical name, is exposed to Java as a static field.
 */
package common

import app.dialog.BaseDialogFragment

/** A dialog shown under its own tag when a companion of type 24 asks for it. */
class SharedDialogFragment : BaseDialogFragment() {
    companion object : companion.LanguageSelectCompanion(24) {
        @JvmField
        val TAG: String? = SharedDialogFragment::class.java.canonicalName
    }
}
