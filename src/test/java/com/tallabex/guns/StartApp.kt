package com.tallabex.guns

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.tabs.TabLayout
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start command (see README): does the host's part under Robolectric. It starts the files API
 * stand-in, creates the manifest's start-up provider and launches MainActivity as Android does,
 * lets the splash run to the home screen and prints what the screen shows. Its name keeps it out
 * of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class StartApp {

    companion object {
        @BeforeClass @JvmStatic fun server() { FilesApi.server }
    }

    @Test
    fun start() {
        println("files API stand-in at ${FilesApi.server.baseUrl()}")
        val activity = launchAsHost().setup().get()
        idleFor(MobileAds.LOAD_MILLIS)
        val list = activity.findViewById<RecyclerView>(R.id.items_rv)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        idleFor(1000)
        println("screen: ${activity.resources.getResourceEntryName(activity.nav.currentDestination!!.id)}")
        println("toolbar: ${activity.binding.toolbar.title}")
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        println("tabs: " + (0 until tabs.tabCount).joinToString(" | ") { "${tabs.getTabAt(it)?.text}" })
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            println("  ${row.findViewById<TextView>(R.id.file_name).text}  (${row.findViewById<TextView>(R.id.file_size).text})")
        }
    }
}
