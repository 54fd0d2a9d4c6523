/*
 * Checks the features around the points screens: sharing a game as an image or as text, the
 * storage permission path, the rate prompt, the support mail and the ads. open starts a two-player
 * game of AB and CD to 101 points, and win plays the round that ends it, so most tests begin at
 * the winner dialog. The rate prompt's state lives in a shared-preferences file that ratePrefs
 * rewrites before each launch. The ad checks read the screen's log lines to follow the ad
 * callbacks in order.
 */
package com.sellavio.belotenote.points

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import app.dialog.RateAppDialogFragment
import app.dialog.SupportDialogFragment
import app.dialog.WinnerDialog
import app.game.ColumnIds
import app.game.GameType
import app.points.click.TablesFragment
import com.google.android.gms.ads.AdView
import com.gun0912.tedpermission.TedPermissionActivity
import com.sellavio.belotenote.AppTest
import com.sellavio.belotenote.R
import com.sellavio.belotenote.main.MainActivity
import com.sellavio.belotenote.points.activities.Points2PActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import viewmodel.InsertGameViewModel
import java.time.Duration

class ShareRateSupportAdsTest : AppTest() {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun open(): Points2PActivity {
        // With 101 winning points, a single round of 140 ends the game, which win relies on.
        val id = InsertGameViewModel(app, GameType.GAME_PATH_2_INDIVIDUALS, 0).insertGame(listOf("AB", "CD"), 101)
        return Robolectric.buildActivity(Points2PActivity::class.java, Intent(app, Points2PActivity::class.java).putExtra("info_game", id))
            .setup().get().also { idle() }
    }

    /** Plays a round that AB wins; the winner dialog is then showing. */
    private fun Points2PActivity.win(): WinnerDialog {
        // 162 split 140 to 22 gives AB 140, past 101, so the winner dialog opens after the idle.
        inputCells[ColumnIds.ID_GAME_POINTS]!!.setText("162")
        inputCells[ColumnIds.ID_PERSON_2_1]!!.setText("140")
        inputCells[ColumnIds.ID_PERSON_2_2]!!.setText("22")
        keyboardFragment!!.requireView().findViewById<View>(R.id.button_enter).performClick()
        idle()
        return supportFragmentManager.findFragmentByTag("winner_dialog_tag") as WinnerDialog
    }

    /**
     * Sets the launch count, an install date 11 days back in milliseconds and a zero remind
     * interval, committing at once so the next launch reads them.
     */
    private fun ratePrefs(launches: Int) = app.getSharedPreferences("android_rate_pref_file", 0).edit()
        .putInt("android_rate_launch_times", launches)
        .putLong("android_rate_install_date", System.currentTimeMillis() - 11 * 86_400_000L)
        .putLong("android_rate_remind_interval", 0L).commit()

    @Test
    fun aFinishedGameIsSharedAsAnImageOnceTheStorageMayBeUsed() {
        // Granting both storage permissions up front lets sharing go ahead without the permission
        // screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = open()
        // Once the game is finished, share sends the score table as a PNG in EXTRA_STREAM inside a
        // chooser.
        screen.win().dismiss()
        idle()
        screen.onOptionsItemSelected(RoboMenuItem(R.id.share))
        val chooser = shadowOf(screen).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, "image/png"), listOf(chooser.action, send.type))
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun aDeniedPermissionShowsTheMessage() {
        val screen = open()
        // Without granted permissions, the winner dialog's share button first starts the
        // permission library's own activity.
        screen.win().requireView().findViewById<View>(R.id.bt_share_score).performClick()
        val ask = shadowOf(screen).nextStartedActivity
        assertEquals(TedPermissionActivity::class.java.name, ask.component!!.className)
        val permissions = Robolectric.buildActivity(TedPermissionActivity::class.java, ask).setup().get()
        // -1 is PackageManager.PERMISSION_DENIED; the library then shows a dialog whose negative
        // button ends the request, and the screen answers the denial with a toast.
        permissions.onRequestPermissionsResult(10, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(-1))
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aGameBeingPlayedIsSharedAsText() {
        val screen = open()
        // A game still in play is shared as plain text, with no permission screen started first.
        screen.onOptionsItemSelected(RoboMenuItem(R.id.share))
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
    }

    @Test
    fun theRatePromptShowsOnItsConditionsAndItsButtonsAct() {
        // 3 launches, with the install date 11 days back, are not enough for the prompt to show
        // after a win.
        ratePrefs(launches = 3)
        var screen = open()
        screen.win().dismiss()
        idle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // 12 launches bring the prompt up once the winner dialog closes.
        ratePrefs(launches = 12)
        screen = open()
        screen.win().dismiss()
        idle()
        var prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.rate_dialog_title), shadowOf(prompt).title)
        // The neutral button stores a positive remind interval; ratePrefs clears it again below so
        // that the next round can show the prompt once more.
        prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertTrue(app.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_remind_interval", 0) > 0)

        ratePrefs(launches = 12)
        screen = open()
        screen.win().dismiss()
        idle()
        prompt = ShadowAlertDialog.getLatestAlertDialog()
        // checkActivities(true) makes startActivity throw for intents nothing resolves, so only
        // this web address, given a resolver here, can be started, and the started intent's data
        // must match it.
        val web = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        shadowOf(app).checkActivities(true)
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(web.dataString, shadowOf(screen).nextStartedActivity.dataString)
        // After the positive button the agree flag is false; the default of true in the lookup
        // tells that apart from a missing key.
        assertFalse(app.getSharedPreferences("android_rate_pref_file", 0).getBoolean("android_rate_is_agree_show_dialog", true))
    }

    @Test
    fun supportSendsTheMessageByMailOrSaysThereIsNoMailApp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.about))
        idle()
        (activity.supportFragmentManager.findFragmentByTag("dialog_fragment_about") as RateAppDialogFragment)
            .requireView().findViewById<View>(R.id.wrap_support).performClick()
        idle()
        val support = activity.supportFragmentManager.findFragmentByTag("dialog_fragment_support") as SupportDialogFragment
        support.requireView().findViewById<EditText>(R.id.et_messageEdit).setText("Hello")
        // With activity checks on and no mail app registered, sending fails and the dialog reports
        // it in a toast.
        shadowOf(app).checkActivities(true)
        support.requireView().findViewById<View>(R.id.wrap_send_email).performClick()
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast())

        // Turning the checks off lets any intent start; the mail intent comes wrapped in a
        // chooser, with the message as its text.
        shadowOf(app).checkActivities(false)
        support.requireView().findViewById<View>(R.id.wrap_send_email).performClick()
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun bannersShowAndDismissalsLoadARewardedThenAnInterstitialAd() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.button_2_players).performClick()
        idle()
        val tables = activity.supportFragmentManager.findFragmentByTag("TablesFragment") as TablesFragment
        // The banner is added to the container at runtime, so an AdView as its first child shows
        // that the tables screen loaded it.
        assertTrue(tables.requireView().findViewById<FrameLayout>(R.id.adview_container).getChildAt(0) is AdView)

        val screen = open()
        assertTrue(screen.findViewById<FrameLayout>(R.id.adview_container).getChildAt(0) is AdView)
        // Returns the screen's ad log lines since the last call, minus the banner ones, and clears
        // the log so calls do not overlap; the first call only drops what setup logged.
        fun adEvents() = ShadowLog.getLogsForTag("PointsBaseActivity").map { it.msg }.filter { it != "loadBanner called" }.also { ShadowLog.clear() }
        adEvents()
        screen.win().dismiss()
        idle()
        // Dismissing the first winner dialog loads a rewarded ad and logs the reward with its unit
        // key.
        assertEquals(listOf("Ad was loaded.", "The user earned the reward: ${app.getString(R.string.rewarded_ad_unit_id_key)}"), adEvents())
        // Showing the winner dialog again through showWinnerDialog for AB's column makes the next
        // dismissal load, show and close an interstitial, after which adRequest is null.
        screen.showWinnerDialog(ColumnIds.ID_PERSON_2_1)
        idle()
        (screen.supportFragmentManager.findFragmentByTag("winner_dialog_tag") as WinnerDialog).dismiss()
        idle()
        assertEquals(listOf("Ad was loaded.", "Ad showed fullscreen content.", "Ad was dismissed."), adEvents())
        assertNull(screen.adRequest)
    }
}
