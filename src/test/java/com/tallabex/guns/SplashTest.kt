/*
 * Checks how the splash screen reaches home, with the ads' test fill set per test. Offline, it
 * shows a non-cancelable message dialog to retry or close. Online, it asks the files API for both
 * tabs and goes home when the ad fails to load, when a loaded ad's own screen closes, or when its
 * timer runs out before the ad answers. atHome also needs home to be the graph's start destination
 * with nothing beneath it, so back can't return to the splash.
 */
package com.tallabex.guns

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.gms.ads.MobileAds
import com.tallabex.guns.ui.dialogs.MessageDialogFragment
import org.junit.After
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { FilesApi.server }
    }

    /**
     * The fill switch is shared across the process, so leaving it on would hand the next test an
     * ad.
     */
    @After fun noFill() = MobileAds.setFillForTesting(false)

    private fun MainActivity.atHome() =
        nav.currentDestination!!.id == R.id.homeFragment && nav.graph.startDestination == R.id.homeFragment &&
            nav.previousBackStackEntry == null

    @Test
    fun offlineAsksToRetryOrClose() {
        val m = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Kept so the network can be restored later in the same test.
        val net = m.activeNetworkInfo
        shadowOf(m).setActiveNetworkInfo(null)
        val a = launchMain().get()
        fun dialog() = a.supportFragmentManager.findFragmentByTag("message_dialog") as MessageDialogFragment?
        fun click(d: MessageDialogFragment, id: Int) {
            d.requireView().findViewById<View>(id).performClick()
            idleFor(100)
        }
        val d1 = dialog()!!
        assertFalse(d1.isCancelable)
        click(d1, R.id.btn2) // still offline: asked again
        val d2 = dialog()!!
        assertNotSame(d1, d2)
        click(d2, R.id.btn1)
        assertTrue(a.isFinishing)
        // Once back online, retrying loads the ad; with no fill it fails within LOAD_MILLIS and
        // the splash leaves for home.
        shadowOf(m).setActiveNetworkInfo(net)
        click(d2, R.id.btn2)
        idleFor(MobileAds.LOAD_MILLIS)
        assertNull(dialog())
        assertTrue(a.atHome())
    }

    @Test
    fun onlineLoadsBothTabsAndGoesHomeOnAdFailure() {
        val n = FilesApi.server.requests().size
        val a = launchMain().get()
        // No fill: the failure shows this toast and the splash goes straight home.
        assertEquals(a.getString(R.string.ad_fail_to_load_label), ShadowToast.getTextOfLatestToast())
        assertTrue(a.atHome())
        idleFor(500)
        waitUntil { FilesApi.server.requests().size >= n + 2 }
        // The first tab is asked for first, then the second.
        assertEquals(listOf("0", "1"), FilesApi.server.requests().drop(n).map { it.substringAfter("isForSecondTab=") })
    }

    @Test
    fun loadedAdGoesHomeWhenItsScreenCloses() {
        MobileAds.setFillForTesting(true)
        fun asked() = FilesApi.server.requests().count { "isForSecondTab=" in it }
        val n = asked()
        val c = launchMain() // the ad is shown: its own screen covers the app
        c.pause().stop().restart().resume() // its screen closed
        idleFor(MobileAds.SHOW_MILLIS + MobileAds.LOAD_MILLIS)
        assertTrue(c.get().atHome())
        assertEquals(0, ShadowToast.shownToastCount())
        waitUntil { asked() >= n + 2 }
        Thread.sleep(300)
        assertEquals(n + 2, asked()) // the splash's requests are not made again
    }

    @Test
    fun timerEndsHomeAndLateAdAnswersChangeNothing() {
        // The activity is built by hand below, so the test WorkManager that launchMain would set
        // up is set up here.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        for (fill in listOf(false, true)) {
            MobileAds.setFillForTesting(fill)
            // The ad answers only after 5 s: the timer goes home first.
            val a = Robolectric.buildActivity(MainActivity::class.java).create().start().get()
            ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
            val looper = shadowOf(Looper.getMainLooper())
            // One task at a time, stopping once the splash is left, so the ad's later answer is
            // not run before home is checked.
            repeat(100) { if (a.nav.currentDestination!!.id == R.id.splashFragment) looper.runOneTask() }
            assertTrue(a.atHome())
            idleFor(MobileAds.SHOW_MILLIS)
            assertTrue(a.atHome())
            assertNull(ShadowToast.getTextOfLatestToast())
        }
    }
}
