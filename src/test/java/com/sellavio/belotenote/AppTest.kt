/*
 * After each test it clears the locale manager, closes and drops the database, and resets the
 * rating library's private singleton by reflection, so the next test builds each of them as on a
 * fresh start.
 */
package com.sellavio.belotenote

import com.sellavio.belotenote.database.AppDatabase
import hotchemi.android.rate.AppRate
import locale.LocaleManager
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Base of the app's tests: Robolectric keeps statics between tests, where a device would start a new process. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun endProcess() {
        LocaleManager.instance = null
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        AppRate::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }
}
