// Stand-in for the locale library's entry point: stores the chosen locale and applies it to the app and each activity.
package locale

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import localestore.LocaleSettings
import java.util.Locale

class LocaleManager(private val settings: LocaleSettings, private val delegate: LocaleUpdateDelegate) {
    var systemLocale: Locale = Locale.getDefault()

    fun applyLocale(context: Context, locale: Locale) {
        settings.setLocale(locale)
        delegate.applyLocale(context, locale)
    }

    fun getLocale(): Locale = settings.getLocale()

    fun applyForActivity(activity: Activity) {
        delegate.applyLocale(activity, settings.getLocale())
    }

    fun onConfigurationChanged(context: Context, configuration: Configuration) {
        systemLocale = configuration.locales[0]
        delegate.applyLocale(context, settings.getLocale())
    }

    companion object {
        var instance: LocaleManager? = null
    }
}
