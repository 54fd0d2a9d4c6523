/*
 * Sets up app-wide locale handling when the process starts. It records the default language,
 * builds stored locale settings and a manager, and hooks the manager into activity lifecycle and
 * configuration-change callbacks. It then applies a locale and only afterwards publishes the
 * manager as the shared instance.
 */
package com.sellavio.belotenote

import android.app.Application
import app.ui.ActivityObserver
import com.google.android.gms.internal.measurement.h1_2
import locale.ComponentCallbacksAdapter
import locale.ConfigChangeListener
import locale.LocaleManager
import locale.LocaleUpdateDelegate
import localestore.LocaleSettings
import java.util.Locale

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        languageSelected = Locale.getDefault().language
        val locale = Locale(languageSelected)
        val localeSettings = LocaleSettings(this, locale)
        // Fails with "Already initialized" if a manager was already published; the instance is set
        // only at the end of this method.
        check(LocaleManager.instance == null) { "Already initialized" }
        val localeManager = LocaleManager(localeSettings, LocaleUpdateDelegate())
        registerActivityLifecycleCallbacks(h1_2(ActivityObserver(1, localeManager)))
        registerComponentCallbacks(ComponentCallbacksAdapter(ConfigChangeListener(0, localeManager, this)))
        // Applies either the system locale or the stored one
        localeManager.applyLocale(
            this,
            if (localeSettings.prefs.getBoolean("follow_system_locale_key", false)) localeManager.systemLocale else localeSettings.getLocale()
        )
        // Published last, so the check above still sees null until callbacks are registered and
        // the locale is applied.
        LocaleManager.instance = localeManager
    }

    companion object {
        lateinit var languageSelected: String
    }
}
