// Stand-in for the locale library's store: keeps the chosen locale in SharedPreferences.
package localestore

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

class LocaleSettings(context: Context, private val defaultLocale: Locale) {
    val prefs: SharedPreferences = context.getSharedPreferences("locale_settings", Context.MODE_PRIVATE)

    fun getLocale(): Locale {
        val tag = prefs.getString(LANGUAGE_KEY, null) ?: return defaultLocale
        return Locale.forLanguageTag(tag)
    }

    fun setLocale(locale: Locale) {
        prefs.edit().putString(LANGUAGE_KEY, locale.toLanguageTag()).apply()
    }

    private companion object {
        const val LANGUAGE_KEY = "language_key"
    }
}
