/*
 * Checks when the rate dialog appears and what each rating does, reading the visit count and rated
 * flag back through SharedManager. The dialog shows on the third launch, and a launch after it was
 * closed shows none. Five stars reveal the close button, and the rate button then opens the store
 * page and marks the app rated, while three stars close it at once with a thanks toast.
 */
package com.tallabex.guns

import android.view.View
import android.widget.RatingBar
import androidx.core.view.isVisible
import com.tallabex.guns.ui.fragments.home.RateAppDialog
import com.tallabex.guns.utils.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

@RunWith(RobolectricTestRunner::class)
class RateTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { FilesApi.server }
    }

    private val prefs get() = SharedManager(getApplication())
    private var last: MainActivity? = null

    @After fun reset() = Helper.setSelectedPage("splash")

    /** A new launch; its rate dialog if shown. */
    private fun launch(): RateAppDialog? {
        last?.finish()
        last = launchMain().get()
        idleFor(0)
        return last!!.dialog()
    }

    private fun MainActivity.dialog() = supportFragmentManager.findFragmentByTag("rate_app_dialog") as RateAppDialog?

    private fun RateAppDialog.rate(stars: Float) = requireView().also {
        it.findViewById<RatingBar>(R.id.rating_bar).rating = stars
        idleFor(0)
    }

    @Test
    fun thirdVisitAsksAndFiveStarsOpenStore() {
        repeat(2) { assertNull(launch()) }
        val dialog = launch()!!
        dialog.rate(5f).findViewById<View>(R.id.close_btn).performClick()
        idleFor(0)
        // Closing after five stars dismisses the dialog without marking the app rated.
        assertFalse(dialog.isAdded || prefs.getBoolean("is_app_rated"))
        assertNull(launch())

        val a = last!!
        val menu = a.binding.toolbar.menu
        // The toolbar's star item opens the dialog on demand; after rating, the rebuilt menu no
        // longer has it.
        assertTrue(menu.performIdentifierAction(R.id.star_app, 0))
        idleFor(0)
        val v = a.dialog()!!.rate(5f)
        assertTrue(v.findViewById<View>(R.id.close_btn).isVisible)
        v.findViewById<View>(R.id.rate_btn).performClick()
        assertEquals("market://details?id=com.tallabex.guns", shadowOf(a).nextStartedActivity.dataString)
        assertTrue(prefs.getBoolean("is_app_rated"))
        a.invalidateOptionsMenu()
        idleFor(0)
        assertNull(menu.findItem(R.id.star_app))
    }

    @Test
    fun lowRatingThanksAndRatedAppIsNotAsked() {
        // A stored count of 2 makes this launch behave as the first test's third one.
        prefs.putInt("count_of_visits", 2)
        val dialog = launch()!!
        dialog.rate(3f)
        assertTrue(!dialog.isAdded && prefs.getBoolean("is_app_rated"))
        assertEquals("Thanks for rating!", getTextOfLatestToast())

        // The same count again, but now the rated flag keeps the dialog away.
        prefs.putInt("count_of_visits", 2)
        assertNull(launch())
    }
}
