/*
 * Robolectric tests of the home screen: three tabs, each filling the same items_rv from a
 * different HomeViewModel LiveData. rows renders each visible row as text, title and size plus
 * lock and star markers, so one assertion covers order, sizes, locks and stored favourites.
 */
package com.tallabex.guns

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tallabex.guns.data.model.FileResponse
import com.tallabex.guns.ui.fragments.home.HomeInnerAdapter
import com.tallabex.guns.ui.fragments.home.HomeViewModel
import com.tallabex.guns.utils.SharedManager
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class HomeTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { FilesApi.server }
    }

    // Each row as "title size", plus " lock" and " *" (star on) when shown, top to bottom.
    private fun rows(a: MainActivity, n: Int): List<String> {
        // Waits on the adapter count; child views follow after layout.
        waitUntil { a.findViewById<RecyclerView>(R.id.items_rv)?.adapter?.itemCount == n }
        idleFor(500) // layout; also the splash's delayed tab-2 request
        val rv = a.findViewById<RecyclerView>(R.id.items_rv)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.map {
            // The star state is read from the resource id the drawable was made from.
            val star = shadowOf(it.findViewById<ImageView>(R.id.favorite_btn).drawable).createdFromResId
            "${it.findViewById<TextView>(R.id.file_name).text} ${it.findViewById<TextView>(R.id.file_size).text}" +
                (if (it.findViewById<View>(R.id.lock).visibility == View.VISIBLE) " lock" else "") +
                (if (star == R.drawable.ic_favorite_on) " *" else "")
        }
    }

    @Test
    fun homeListsThreeTabs() {
        // Stars ids 3 and 5 before launch: Long Range Scope Set is id 3 and Plasma Blaster id 5,
        // so both show * wherever they appear.
        SharedManager(RuntimeEnvironment.getApplication()).putString("favorite_files", "3,5")
        val a = launchMain().get()
        assertTrue(a.supportActionBar!!.isShowing)
        val tabs = a.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf(R.string.files_label, R.string.recomendations_label, R.string.favorites_label).map(a::getString),
            (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        // Newest (highest id) first.
        assertEquals(listOf("Classic Pump Shotgun 1.7 MB", "Long Range Scope Set 860 KB *", "Tiger Camo Rifle 2.4 MB lock",
            "Desert Eagle Gold 1.2 MB"), rows(a, 4))
        tabs.getTabAt(1)!!.select()
        // Tab 1 lists the certain files, ids 7, 6 and 5, also newest first.
        assertEquals(listOf("Minigun Turret 4.0 MB", "Hunter Crossbow 1.5 MB lock", "Plasma Blaster 3.1 MB *"), rows(a, 3))
        tabs.getTabAt(2)!!.select()
        // The favourites tab shows ids 5 and 3 in the same order.
        assertEquals(listOf("Plasma Blaster 3.1 MB *", "Long Range Scope Set 860 KB *"), rows(a, 2))
        // The shown list follows a replacement at once.
        val adapter = a.findViewById<RecyclerView>(R.id.items_rv).adapter as HomeInnerAdapter
        // Replaces the adapter's items with the first file of the files tab's data.
        adapter.removeFilesAndSetNew(ViewModelProvider(a)[HomeViewModel::class.java].filesLiveData.value!!.data.take(1))
        idleFor(100)
        assertEquals(1, a.findViewById<RecyclerView>(R.id.items_rv).childCount)
    }

    @Test
    fun onlyTab1GoesToCertainFiles() {
        val vm = ViewModelProvider(launchMain().get())[HomeViewModel::class.java]
        // Ids of a LiveData's current response, null before the first load.
        fun ids(d: LiveData<FileResponse>) = d.value?.data?.map { it.id }
        idleFor(500)
        waitUntil { ids(vm.certainFilesLiveData) != null }
        assertEquals(listOf(1, 2, 3, 4), ids(vm.filesLiveData))
        assertEquals(listOf(5, 6, 7), ids(vm.certainFilesLiveData))
        // A request with these arguments returns no files; it must land only in filesLiveData
        // while certainFilesLiveData keeps 5, 6, 7.
        vm.getFiles("en", "Guns", 1, 2)
        waitUntil { ids(vm.filesLiveData) == emptyList<Int>() }
        assertEquals(listOf(5, 6, 7), ids(vm.certainFilesLiveData))
    }
}
