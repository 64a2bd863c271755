/*
 * Drives the home list under Robolectric to check what tapping a file row does. A plain file opens
 * its details, which stay above home after the app comes back from the background. A locked file
 * offers a rewarded ad in a message dialog and stays home when no ad is loaded, and an earned
 * reward marks the file seen, opens it and hides its lock. The h900dp qualifier makes the screen
 * tall enough for the four rows that listed waits for.
 */
package com.tallabex.guns

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.MobileAds
import com.tallabex.guns.ui.fragments.home.HomeViewModel
import com.tallabex.guns.utils.Helper
import me.relex.circleindicator.CircleIndicator3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class OpenFileTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { FilesApi.server }
    }

    /**
     * Ad fill, the set of seen locked files and the selected page persist between tests in the
     * process, so each is put back; a leftover reward would unlock a row in the next test.
     */
    @After fun reset() { MobileAds.setFillForTesting(false); Helper.filesWithLockWhoSaw.clear(); Helper.setSelectedPage("splash") }

    private fun MainActivity.listed(title: String): View {
        idleFor(100)
        // Rows appear only after the files API answers on another thread, so this polls the main
        // looper until four are laid out.
        waitUntil { findViewById<RecyclerView>(R.id.items_rv).childCount == 4 }
        return row(title)
    }
    private fun MainActivity.tap(title: String) = listed(title).run { performClick(); idleFor(100); this }
    private val MainActivity.here get() = nav.currentDestination!!.id
    /**
     * Null while no file has been picked.
     */
    private val MainActivity.selected get() = ViewModelProvider(this)[HomeViewModel::class.java].selectedFileItemLiveData.value?.id
    private val MainActivity.dialog get() = supportFragmentManager.findFragmentByTag("message_dialog") as DialogFragment?
    private fun MainActivity.press(btn: Int) { dialog!!.requireView().findViewById<View>(btn).performClick(); idleFor(100) }

    @Test
    fun plainFileOpensDetailsAndBackReturnsHome() {
        val c = launchMain()
        val a = c.get()
        a.tap("Desert Eagle Gold")
        assertEquals(R.id.showFileFragment, a.here)
        assertEquals(1, a.selected)
        assertEquals("Desert Eagle Gold", a.binding.toolbar.title)
        // The three preview images give three pager pages and three indicator dots.
        assertEquals(3, a.findViewById<ViewPager2>(R.id.view_pager_preview_images).adapter!!.itemCount)
        assertEquals(3, a.findViewById<CircleIndicator3>(R.id.indicator).childCount)
        assertEquals("A gold-plated heavy pistol with new reload sounds.", a.findViewById<TextView>(R.id.description).text)
        assertEquals("1.2 MB", a.findViewById<TextView>(R.id.file_size).text)
        assertEquals(true, a.binding.toolbar.navigationIcon != null)
        c.pause().stop().restart().resume() // back from another app: details again, over home
        idleFor(100)
        assertEquals(R.id.showFileFragment, a.here)
        assertEquals(R.id.homeFragment, a.nav.previousBackStackEntry!!.destination.id)
        a.onBackPressedDispatcher.onBackPressed()
        idleFor(100)
        assertEquals(R.id.homeFragment, a.here)
        assertEquals(a.getString(R.string.app_name), a.binding.toolbar.title)
    }

    @Test
    fun lockedFileWithoutAdStaysHome() {
        val a = launchMain().get()
        a.tap("Tiger Camo Rifle")
        assertEquals(a.getString(R.string.watch_rewind_ad_text, "Tiger Camo Rifle"),
            a.dialog!!.requireView().findViewById<TextView>(R.id.text).text)
        // btn1 dismisses; btn2 asks for the ad, which has no fill here, so nothing opens.
        a.press(R.id.btn1)
        assertEquals(null, a.dialog)
        a.tap("Tiger Camo Rifle")
        a.press(R.id.btn2)
        assertEquals(null, a.dialog)
        assertEquals(R.id.homeFragment, a.here)
        assertEquals(null, a.selected)
    }

    @Test
    fun earnedRewardUnlocksAndOpens() {
        MobileAds.setFillForTesting(true)
        val a = launchMain().get()
        idleFor(MobileAds.SHOW_MILLIS + MobileAds.LOAD_MILLIS) // the splash's ad closes, then the home list's rewarded ad loads
        val row = a.tap("Tiger Camo Rifle")
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.lock).visibility)
        a.press(R.id.btn2)
        // File 2, the rifle, is recorded as seen, and that is what hides its lock when the list is
        // shown again.
        assertEquals(setOf(2), Helper.filesWithLockWhoSaw)
        assertEquals(R.id.showFileFragment, a.here)
        assertEquals(2, a.selected)
        a.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, a.listed("Tiger Camo Rifle").findViewById<View>(R.id.lock).visibility)
    }
}
