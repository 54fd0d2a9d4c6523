/*
 * Each event is used once. handle acts only when the target's type fits the action, and only then
 * marks the event handled, so an observer of the wrong type leaves the event for the right one.
 * Applying a language posts a new RECREATE event to the activity-level LiveData of MainViewModel.
 */
package app.ui

import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.MainViewModel
import locale.LocaleManager
import java.util.Locale

/**
 * An event of the home screen, handled once by the observer it is meant for: the language entry
 * opens the language dialog, the dialog's OK applies the checked language, and the activity is
 * then recreated in it.
 */
class ViewEvents(val action: Actions = Actions.APPLY_LANGUAGE) {
    enum class Actions { CHOOSE_LANGUAGE, APPLY_LANGUAGE, RECREATE }

    var handled = false
        private set

    fun handle(target: Any) {
        // Once the event is handled, a redelivery does nothing, such as LiveData replaying its
        // last value to a new observer.
        if (handled) return
        when {
            action == Actions.CHOOSE_LANGUAGE && target is HomeFragment -> {
                handled = true
                LanguageSelectFragment().show(target.parentFragmentManager, LanguageSelectFragment.TAG)
            }
            action == Actions.APPLY_LANGUAGE && target is LanguageSelectFragment -> {
                handled = true
                val checked = target.languageGroup.findViewById<RadioButton>(target.languageGroup.checkedRadioButtonId)
                // With no button checked, the locale is kept and no recreate is posted, but the
                // dialog still closes.
                if (checked != null) {
                    val activity = target.requireActivity()
                    // The radio button's tag must be a String used as the language.
                    // LocaleManager.instance must already exist, or the !! throws.
                    LocaleManager.instance!!.applyLocale(activity, Locale(checked.tag as String))
                    // The view model is scoped to the activity, so the activity's observer
                    // receives RECREATE after this dialog is gone.
                    ViewModelProvider(activity)[MainViewModel::class.java].activityEvents.value = ViewEvents(Actions.RECREATE)
                }
                target.dismiss()
            }
            action == Actions.RECREATE && target is FragmentActivity -> {
                handled = true
                target.recreate()
            }
        }
    }
}
