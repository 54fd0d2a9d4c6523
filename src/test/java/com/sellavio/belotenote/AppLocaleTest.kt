/*
 * Checks the language the app starts in: with nothing stored it keeps the system language, and a
 * locale stored through LocaleManager is applied by App.onCreate on a later start.
 */
package com.sellavio.belotenote

import locale.LocaleManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.Locale

class AppLocaleTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun nothingStoredKeepsTheSystemLanguage() {
        assertEquals("en", app.resources.configuration.locales[0].language)
        assertEquals("Belote score", app.getString(R.string.app_name))
    }

    @Test
    fun storedRomanianIsAppliedOnTheNextStart() {
        LocaleManager.instance!!.applyLocale(app, Locale("ro"))
        // Clearing the singleton and setting an English system locale mimics a fresh process, so
        // Romanian can only come from what was stored.
        LocaleManager.instance = null
        RuntimeEnvironment.setQualifiers("en-rUS")

        app.onCreate()

        assertEquals("ro", app.resources.configuration.locales[0].language)
        assertEquals("Scor belote", app.getString(R.string.app_name))
    }
}
