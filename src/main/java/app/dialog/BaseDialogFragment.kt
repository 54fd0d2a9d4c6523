/*
 * Base for the dialogs: on start each gets a shaped white background and stays open on outside
 * touches, and a private map is emptied whenever the view is destroyed.
 */
package app.dialog

import androidx.fragment.app.DialogFragment
import com.sellavio.belotenote.R

open class BaseDialogFragment : DialogFragment() {
    private val cache = mutableMapOf<Any, Any>()

    open fun clearEntries() {
        cache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearEntries()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.bckg_shaped_white))
        dialog?.setCanceledOnTouchOutside(false)
    }

}
