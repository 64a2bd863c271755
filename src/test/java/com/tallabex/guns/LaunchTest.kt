package com.tallabex.guns

import android.Manifest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.tallabex.guns.workmanagers.NotifierWorkManager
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
        // WorkManager keeps its instance process-wide: forget the ones earlier tests left, so
        // only the manifest's initializer can make one.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        val c = launchAsHost().create().start()
        val activity = c.get()
        assertEquals(R.id.splashFragment, activity.nav.currentDestination?.id)
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        assertTrue(asked.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        c.stop().restart() // each start asks for the daily work, which stays one
        val daily = WorkManager.getInstance(activity).getWorkInfosByTag(NotifierWorkManager::class.java.name).get()
        assertEquals(1, daily.size)
    }
}
