/*
 * Both share helpers end in one private step, which appends the store link to a text and opens the
 * system chooser for a plain-text send. shareWithLanguage first builds a context in the locale
 * that LocaleManager holds, so the message follows the chosen language even when the activity's
 * resources do not.
 */
package companion

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import com.sellavio.belotenote.R
import locale.LocaleManager

/**
 * The companion of the app's dialogs (type tells which), with the app's share actions.
 */
open class LanguageSelectCompanion(@JvmField val type: Int = 0) {
    companion object {
        /** Shares a text about the app, with its store page. */
        @JvmStatic
        fun share(activity: Activity) = shareText(activity, activity.getString(R.string.share_app_text))

        /** Shares the table's name in the language the user chose for the app. */
        @JvmStatic
        fun shareWithLanguage(activity: Activity) {
            // A copy of the configuration, so setting the locale never changes the activity's own
            // resources.
            val configuration = Configuration(activity.resources.configuration)
            // Without a LocaleManager instance, the copy keeps the activity's current locale.
            LocaleManager.instance?.let { configuration.setLocale(it.getLocale()) }
            val localized = activity.createConfigurationContext(configuration)
            // Only the format string is localized, and the activity title is inserted as it is.
            shareText(activity, localized.getString(R.string.share_game_text, activity.title))
        }

        private fun shareText(activity: Activity, text: String) {
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "$text https://play.google.com/store/apps/details?id=${activity.packageName}")
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_chooser_title)))
        }
    }
}
