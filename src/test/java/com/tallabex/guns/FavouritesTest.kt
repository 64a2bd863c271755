/*
 * Robolectric tests of favourites: starring rows writes their ids as a comma-joined string under
 * favorite_files, and the favourites tab asks the server for exactly those ids. The helpers read
 * the activity's HomeViewModel, the last /ids? request the server saw and the star drawable's
 * resource id, so each test checks stored string, request and screen together.
 */
package com.tallabex.guns

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tallabex.guns.ui.fragments.home.HomeViewModel
import com.tallabex.guns.utils.SharedManager
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class FavouritesTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { FilesApi.server }
    }

    /**
     * A new wrapper on each read, over the same stored file the app writes.
     */
    private val prefs get() = SharedManager(RuntimeEnvironment.getApplication())
    private val MainActivity.vm get() = ViewModelProvider(this)[HomeViewModel::class.java]

    private val MainActivity.rv get() = findViewById<RecyclerView>(R.id.items_rv)
    private fun MainActivity.rows(n: Int) { waitUntil { rv.childCount == n }; idleFor(100) }
    private fun asked() = FilesApi.server.requests().last { "/ids?" in it }
    private fun View.star() = findViewById<ImageView>(R.id.favorite_btn)
    /**
     * The star is on when its drawable was made from ic_favorite_on.
     */
    private fun View.isOn() = shadowOf(star().drawable).createdFromResId == R.drawable.ic_favorite_on
    private fun MainActivity.tab(i: Int) {
        findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)!!.select()
        idleFor(100)
    }

    @Test
    fun starInFilesTabThenUnstarInFavourites() {
        val c = launchMain()
        val a = c.get()
        a.rows(4)
        a.row("Desert Eagle Gold").star().performClick()
        a.row("Long Range Scope Set").star().performClick()
        // Desert Eagle Gold is id 1 and Long Range Scope Set id 3, starred in that order, giving
        // 1,3.
        assertEquals("1,3", prefs.getString("favorite_files"))
        assertEquals(true, a.row("Desert Eagle Gold").isOn())
        a.tab(2)
        a.rows(2)
        assertEquals("/api/get/files/ids?ids=1,3&page=1", asked())
        val before = a.vm.favoriteFilesLiveData.value!!
        a.row("Desert Eagle Gold").star().performClick()
        a.rows(1)
        val after = a.vm.favoriteFilesLiveData.value!!
        // Unstarring in the favourites tab drops the row locally: total falls by one and lastPage
        // is unchanged, with only id 3 left.
        assertEquals(listOf(3), after.data.map { it.id })
        assertEquals(before.total - 1, after.total)
        assertEquals(before.lastPage, after.lastPage)
        assertEquals("3", prefs.getString("favorite_files"))
        c.pause().stop().restart().resume() // back to the app: favourites asked again
        waitUntil { a.vm.favoriteFilesLiveData.value !== after }
        assertEquals("/api/get/files/ids?ids=3&page=1", asked())
        a.rows(1)
    }

    @Test
    fun toggleOfStarredRowFollowsEachClickAndRebind() {
        prefs.putString("favorite_files", "1")
        val a = launchMain().get()
        a.rows(4)
        assertEquals(true, a.row("Desert Eagle Gold").isOn())
        for (on in listOf(false, true, false)) {
            a.row("Desert Eagle Gold").star().performClick()
            assertEquals(on, a.row("Desert Eagle Gold").isOn())
            // Rebinding every row must redraw the star from stored state, not reset it.
            a.rv.adapter!!.notifyDataSetChanged()
            assertEquals(on, a.row("Desert Eagle Gold").isOn())
        }
    }

    @Test
    fun favouriteIdsFromStoredString() {
        val a = launchMain().get()
        a.tab(2)
        waitUntil { a.vm.favoriteFilesLiveData.value != null }
        // An empty stored string sends an empty ids parameter and shows no rows.
        assertEquals("/api/get/files/ids?ids=&page=1", asked())
        assertEquals(0, a.rv.childCount)
        // The empty item between commas is skipped, so 3,,12 is asked as ids=3,12; leaving the tab
        // and coming back makes the new request.
        prefs.putString("favorite_files", "3,,12")
        a.tab(0)
        a.tab(2)
        waitUntil { asked().contains("ids=3,12&") }
    }
}
