package com.tallabex.guns

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.findNavController
import androidx.startup.InitializationProvider
import org.robolectric.RuntimeEnvironment
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.gms.ads.MobileAds
import filesapi.FilesApiServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The files API stand-in, started once per JVM; App reads its address from files.api.url.
 */
object FilesApi {
    val server: FilesApiServer by lazy {
        FilesApiServer().also {
            it.start()
            System.setProperty("files.api.url", it.baseUrl())
        }
    }
}

/** Runs the main looper until the condition holds (network answers arrive on other threads). */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Launches MainActivity on WorkManager's test instance (for its test driver), until the ads answer. */
fun launchMain(): ActivityController<MainActivity> {
    WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { idleFor(MobileAds.LOAD_MILLIS) }
}

/**
 * Starts the app as Android does: the manifest's start-up provider first (it sets up WorkManager
 * with the app's own initializer), then MainActivity, before any of its steps.
 */
fun launchAsHost(): ActivityController<MainActivity> {
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    return Robolectric.buildActivity(MainActivity::class.java)
}

val MainActivity.nav get() = binding.navHost.findNavController()

/** The shown list row of the file titled [title], once pending layout has run. */
fun MainActivity.row(title: String): View {
    idleFor(100)
    return findViewById<RecyclerView>(R.id.items_rv).children.first { it.findViewById<TextView>(R.id.file_name).text == title }
}
