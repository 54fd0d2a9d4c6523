/*
 * Drives the home activity under Robolectric: each test builds MainActivity, clicks its buttons,
 * menu items or dialogs, then idles the main looper so queued fragment work runs before it
 * asserts. The checks cover the game-type button texts, the share chooser, the about dialog, and
 * the tables fragment a game type opens, including how many stay on a large screen. They also
 * cover the language dialog, whose choice must hold for activities built later and across a rerun
 * of App.onCreate. pickLanguage is the shared path that opens that dialog, checks a radio button
 * and confirms it.
 */
package com.sellavio.belotenote.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.dialog.RateAppDialogFragment
import app.points.click.TablesFragment
import app.ui.LanguageSelectFragment
import app.viewmodel.MainViewModel
import com.sellavio.belotenote.AppTest
import com.sellavio.belotenote.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper

class HomeScreenTest : AppTest() {
    /**
     * setup takes the activity through create, start and resume; idling afterwards lets fragment
     * transactions posted during those steps commit, so tag and view lookups can see them.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    @Test
    fun homeShowsTheGameTypesAndTheLanguageEntry() {
        val activity = launch()
        // The expected texts are the English ones, so this test needs the test locale to be
        // English and no language chosen earlier.
        assertEquals("2 players", activity.findViewById<Button>(R.id.button_2_players).text.toString())
        assertEquals("2 teams", activity.findViewById<Button>(R.id.button_2_groups).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wrap_languageSelect).visibility)
    }

    @Test
    fun shareOpensAChooserWithTheAppText() {
        val activity = launch()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.share))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The text intent travels inside the chooser as EXTRA_INTENT; only a prefix is compared,
        // so text appended after the share string still passes.
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith(activity.getString(R.string.share_app_text)))
    }

    @Test
    fun aboutOpensAndCloses() {
        val activity = launch()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.about))
        // The dialog is shown through a fragment transaction, so it can be found by tag only after
        // the looper runs.
        ShadowLooper.idleMainLooper()
        val about = activity.supportFragmentManager.findFragmentByTag("dialog_fragment_about") as RateAppDialogFragment
        about.requireView().findViewById<View>(R.id.iv_close_about).performClick()
        ShadowLooper.idleMainLooper()
        // A null lookup after the close click and another idle shows the dialog was removed, not
        // just hidden.
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog_fragment_about"))
    }

    @Test
    fun aGameTypeButtonShowsItsTables() {
        val activity = launch()
        activity.findViewById<Button>(R.id.button_3_players).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TablesFragment") is TablesFragment)
        // Back shows the home screen again, whose new view leaves one observer of the activity's events.
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        val events = ViewModelProvider(activity)[MainViewModel::class.java].activityEvents
        // LiveData offers no public observer count, so its private mObservers map is read by
        // reflection; this ties the test to that androidx field name.
        assertEquals(1, (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(events) as SafeIterableMap<*, *>).size())

        // A large screen shows one game type's tables beside the home screen at a time.
        RuntimeEnvironment.setQualifiers("large")
        // Qualifiers set here apply to activities built afterwards, which is why a second activity
        // is launched instead of reusing the first.
        val large = launch()
        large.findViewById<Button>(R.id.button_3_players).performClick()
        // Two game types are clicked with no idle between them; a single child and a single
        // TablesFragment show that the second replaced the first rather than stacking on it.
        large.findViewById<Button>(R.id.button_2_groups).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, large.findViewById<ViewGroup>(R.id.frame_layout_fragment_tables).childCount)
        assertEquals(1, large.supportFragmentManager.fragments.count { it is TablesFragment })
    }

    @Test
    fun languageChoiceSwitchesTheTextsAndSurvivesARestart() {
        var activity = launch()
        pickLanguage(activity, R.id.rb_lang_ro)
        // A fresh activity, built without idling, already shows the Romanian text, so the choice
        // applies to activities created later and not only to the one that made it.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("2 jucători", activity.findViewById<Button>(R.id.button_2_players).text.toString())

        // endProcess comes from AppTest; afterwards the device locale is set to en-US and
        // App.onCreate is run by hand, so Romanian text after this shows the stored choice wins
        // over the device locale.
        endProcess()
        RuntimeEnvironment.setQualifiers("en-rUS")
        (RuntimeEnvironment.getApplication() as com.sellavio.belotenote.App).onCreate()
        activity = launch()
        assertEquals("2 jucători", activity.findViewById<Button>(R.id.button_2_players).text.toString())

        // Choosing English again must undo the override for the next activity built.
        pickLanguage(activity, R.id.rb_lang_en)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("2 players", activity.findViewById<Button>(R.id.button_2_players).text.toString())
    }

    @Test
    fun closingTheLanguageDialogKeepsTheLanguage() {
        val activity = launch()
        activity.findViewById<View>(R.id.wrap_languageSelect).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag(LanguageSelectFragment.TAG) as LanguageSelectFragment
        // Checking the radio button and then dismissing without OK must not apply the language;
        // only bt_ok does, which pickLanguage relies on.
        dialog.requireView().findViewById<RadioButton>(R.id.rb_lang_ro).isChecked = true
        dialog.dismiss()
        ShadowLooper.idleMainLooper()
        assertEquals("2 players", Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .findViewById<Button>(R.id.button_2_players).text.toString())
    }

    /**
     * button is the id of a language radio button; the first idle lets the dialog appear before it
     * is looked up, and the second lets the OK click's work finish before the caller builds a new
     * activity.
     */
    private fun pickLanguage(activity: MainActivity, button: Int) {
        activity.findViewById<View>(R.id.wrap_languageSelect).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag(LanguageSelectFragment.TAG) as LanguageSelectFragment
        dialog.requireView().findViewById<RadioButton>(button).isChecked = true
        dialog.requireView().findViewById<View>(R.id.bt_ok_selectLanguage).performClick()
        ShadowLooper.idleMainLooper()
    }
}
