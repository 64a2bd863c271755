/*
 * Menu picks are fed straight to the current nav fragment's onOptionsItemSelected with a fake
 * item, and dialogs are looked up by their fragment tags, so each test drives the screen without
 * the toolbar except for the up button. Store links try the market scheme first and fall back to
 * the web page when that cannot be started.
 */
package com.tallabex.guns

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.DatePicker
import android.widget.ImageButton
import android.widget.PopupMenu
import androidx.appcompat.app.ActionBar
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tallabex.guns.data.model.FileItem
import com.tallabex.guns.ui.fragments.home.HomeViewModel
import com.tallabex.guns.ui.fragments.splash.SelectBirthdayDialogFragment
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Menu, help screen and birthday check, all on MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { FilesApi.server }
    }

    /**
     * The fragment shown in the nav host; it is the one that handles menu items here.
     */
    private val MainActivity.screen: Fragment
        get() = binding.navHost.getFragment<Fragment>().childFragmentManager.primaryNavigationFragment!!

    /**
     * Calls the handler directly, then runs pending tasks so dialogs and navigation settle.
     */
    private fun MainActivity.pick(id: Int) { screen.onOptionsItemSelected(RoboMenuItem(id)); idleFor(0) }

    private fun MainActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun View.tap(id: Int) { findViewById<View>(id).performClick(); idleFor(0) }

    private fun MainActivity.click(tag: String, id: Int) = dialog(tag)!!.requireView().tap(id)

    private val store = "https://play.google.com/store/"

    @Test
    fun homeMenu() {
        val a = launchMain().get()
        val app = shadowOf(a.application)
        a.pick(R.id.help)
        assertEquals(R.id.blankFragment, a.nav.currentDestination!!.id)
        a.nav.popBackStack(); idleFor(0)

        a.pick(R.id.more_app)
        a.click("more_app_dialog", R.id.more_btn)
        // With no resolver check the market link starts at once.
        assertEquals("market://dev?id=developer_id", app.nextStartedActivity.dataString)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse(store + "apps/dev?id=developer_id"))
        // Now starting an intent with no resolver fails; only the web link is registered, so the
        // market start fails and the web page opens.
        app.checkActivities(true)
        shadowOf(a.packageManager).addResolveInfoForIntent(web, ResolveInfo())
        a.click("more_app_dialog", R.id.more_btn)
        assertEquals(web.dataString, app.nextStartedActivity.dataString)
        // Back to default so later starts need no resolver.
        app.checkActivities(false)
        a.click("more_app_dialog", R.id.close_btn)
        // Close dismisses the dialog and removes its fragment.
        assertNull(a.dialog("more_app_dialog"))

        a.pick(R.id.star_app)
        assertTrue(a.dialog("rate_app_dialog")!!.isAdded)

        a.pick(R.id.share_app)
        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Share wraps an ACTION_SEND with the store details link in a chooser.
        assertEquals(store + "apps/details?id=com.tallabex.guns", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun detailsHelpAndHelpMenu() {
        val a = launchMain().get()
        ViewModelProvider(a)[HomeViewModel::class.java].setSelectedFileItemLiveData(FileItem())
        a.nav.navigate(R.id.action_homeFragment_to_showFileFragment); idleFor(0)
        // Help from the details screen opens the blank screen above it.
        a.pick(R.id.help)
        assertEquals(R.id.blankFragment, a.nav.currentDestination!!.id)
        assertEquals(R.id.showFileFragment, a.nav.previousBackStackEntry!!.destination.id)
        val menu = PopupMenu(a, a.binding.toolbar).menu
        a.screen.onCreateOptionsMenu(menu, a.menuInflater)
        // The details screen's menu has no help item but keeps share.
        assertNull(menu.findItem(R.id.help))
        assertNotNull(menu.findItem(R.id.share_app))
    }

    @Test
    fun helpScreen() {
        val a = launchMain().get()
        val app = shadowOf(a.application)
        a.pick(R.id.help)
        // The up arrow is shown while help is open.
        assertTrue(a.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        a.binding.root.tap(R.id.watch_video)
        assertEquals(a.getString(R.string.help_video_url), app.nextStartedActivity.dataString)
        // With resolver checks on and nothing registered for the video URL, the start fails and a
        // toast says so.
        app.checkActivities(true)
        a.binding.root.tap(R.id.watch_video)
        assertEquals(a.getString(R.string.not_found_app_for_open_label), ShadowToast.getTextOfLatestToast())

        // The toolbar's first ImageButton is its navigation button; tapping it returns home and
        // hides the arrow.
        a.binding.toolbar.children.filterIsInstance<ImageButton>().first().performClick(); idleFor(0)
        assertEquals(R.id.homeFragment, a.nav.currentDestination!!.id)
        assertEquals(0, a.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
    }

    @Test
    fun onlyYearsMoreThanThreeBackConfirm() {
        val a = launchMain().get()
        val picker = SelectBirthdayDialogFragment()
        picker.show(a.supportFragmentManager, "b"); idleFor(0)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        fun pick(y: Int) = picker.requireView().run {
            findViewById<DatePicker>(R.id.date_picker).updateDate(y, 0, 1)
            tap(R.id.ok_btn)
        }
        // Taking this year as Y, a January 1 birthday in Y-3 is refused: the error dialog opens
        // over the picker, which stays.
        pick(year - 3)
        val wrong = a.dialog("incorrect_birthday_dialog")!!
        assertTrue(picker.isAdded)
        wrong.requireView().tap(R.id.ok_btn)
        assertFalse(wrong.isAdded)
        assertTrue(picker.isAdded)
        // Y-4 is accepted: the view model records the confirmation and the picker closes.
        pick(year - 4)
        assertEquals(true, ViewModelProvider(a)[HomeViewModel::class.java].isBirthdayConfirmedLiveData.value)
        assertFalse(picker.isAdded)
    }
}
