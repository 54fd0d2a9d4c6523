/*
 * Hosts the main screen. On create it locks orientation by device type, adds the home fragment
 * once, and installs a custom action bar view. Button clicks swap in a tables fragment chosen by
 * the view id: on large screens it goes into a side container and repeats are skipped via
 * buttonPressed, while on smaller screens it replaces the main container and shows an Up arrow.
 * Back handling mirrors that split: large screens, or a visible home fragment, send the user to
 * the launcher; otherwise the Up arrow is hidden and the back stack pops.
 */
package com.sellavio.belotenote.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.dialog.RateAppDialogFragment
import app.shape.TablesFactory
import app.ui.HomeFragment

import com.google.android.gms.ads.MobileAds
import com.sellavio.belotenote.R

import companion.LanguageSelectCompanion

import util.DbUtil

class MainActivity : AppCompatActivity() {
    /**
     * Id of the last button whose tables fragment was shown in the large-screen pane; -1 means
     * none yet, so the first click always loads.
     */
    var buttonPressed = -1
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Restored so that after recreation, clicking the already-shown button again does not
        // re-add the same fragment.
        buttonPressed = savedInstanceState.getInt(BUTTON_PRESSED)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(BUTTON_PRESSED, buttonPressed)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (!DbUtil.isTablet(this)) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        setContentView(R.layout.activity_main)
        MobileAds.initialize(this)
        val supportFragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the home fragment itself, so adding it
        // only when the manager is empty avoids a second copy.
        if (supportFragmentManager.fragments.size == 0) {
            val homeFragment = HomeFragment()
            val supportFragmentManager1 = supportFragmentManager
            val fragmentTransaction = supportFragmentManager1.beginTransaction()
            fragmentTransaction.add(R.id.frame_layout_fragment_main, homeFragment, "fragment_home")
            fragmentTransaction.commit()
        }
        val actionBar = supportActionBar
        actionBar?.setDisplayShowCustomEnabled(true)
        val actionBar1 = supportActionBar
        if (actionBar1 != null) {
            actionBar1.setCustomView(R.layout.action_bar_custom)
        }
    }

    fun onButtonClick(view: View) {
        val supportFragmentManager = supportFragmentManager
        // This transaction is committed only on the small-screen branch; the large-screen branch
        // opens its own.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Masking isolates the screen-size bits; LARGE and XLARGE take the two-pane path.
        if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // A second click on the same button does nothing, so identical fragments do not pile
            // up on the back stack.
            if (buttonPressed != view.id) {
                buttonPressed = view.id
                val supportFragmentManager1 = supportFragmentManager
                val fragmentTransaction1 = supportFragmentManager1.beginTransaction()
                val fragment = TablesFactory.newInstance(view.id)
                fragmentTransaction1.replace(R.id.frame_layout_fragment_tables, fragment, TAG)
                fragmentTransaction1.addToBackStack(null)
                fragmentTransaction1.commit()
            }
        } else if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            val actionBar = supportActionBar
            // Shows the Up arrow while tables cover the home fragment; onBackPressed hides it
            // again when popping.
            actionBar?.setDisplayHomeAsUpEnabled(true)
            val fragment = TablesFactory.newInstance(view.id)
            fragmentTransaction.replace(R.id.frame_layout_fragment_main, fragment, TAG)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.app_menu, menu)
        return true
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo)
        val inflater = menuInflater
        inflater.inflate(R.menu.app_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> {
                LanguageSelectCompanion.share(this)
            }
            R.id.about -> {
                val supportFragmentManager = supportFragmentManager
                val dialogFragment = RateAppDialogFragment()
                dialogFragment.show(supportFragmentManager, DIALOG_FRAGMENT_NAME)
            }
            else -> {
                // Also reached by the Up arrow in the action bar, whose item id matches neither
                // case, so Up behaves like back.
                onBackPressed()
            }
        }
        // Every item is reported as handled, including ones routed to back.
        return true
    }

    override fun onBackPressed() {
        val resources = resources
        if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // On large screens back never pops fragments; it opens the launcher home screen and
            // leaves this activity in the background.
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(startMain)
        } else {
            // Relies on the fragment tagged "fragment_home" in onCreate being present.
            val homeFragment =
                supportFragmentManager.findFragmentByTag("fragment_home") as HomeFragment?
            if (homeFragment!!.isVisible) {
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(startMain)
            } else {
                val actionBar = supportActionBar
                // Hidden before popping so the home screen returns without the Up arrow.
                actionBar!!.setDisplayHomeAsUpEnabled(false)
                super.onBackPressed()
            }
        }
    }

    companion object {
        private const val BUTTON_PRESSED = "button_pressed"
        private const val DIALOG_FRAGMENT_NAME = "dialog_fragment_about"
        /**
         * One tag is used for tables fragments in both the side and main containers.
         */
        private const val TAG = "TablesFragment"
    }
}
