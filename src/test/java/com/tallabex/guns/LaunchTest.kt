package com.tallabex.guns

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { FilesApi.server }
    }

    @Test
    fun launchShowsSplashAndAsksForStorage() {
        val activity = launchMain().get()
        // The graph starts at the splash; with no ad to show, the splash has already moved on.
        assertEquals(R.id.splashFragment, activity.nav.getBackStackEntry(R.id.splashFragment).destination.id)
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        assertTrue(asked.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }
}
