// Stand-in for the locale library's updater: applies a locale to a context and to its application.
package locale

import android.content.Context
import java.util.Locale

class LocaleUpdateDelegate {
    @Suppress("DEPRECATION")
    fun applyLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        for (target in setOf(context, context.applicationContext)) {
            val resources = target.resources
            val configuration = resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
