/*
 * Checks that launching the main screen enqueues exactly one notifier work under its class-name
 * tag, repeating daily with no constraints. When WorkManager's test driver marks its period as
 * met, a notification is posted on the app's channel, and its content intent opens MainActivity.
 */
package com.tallabex.guns

import android.app.NotificationManager
import androidx.work.Constraints
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.tallabex.guns.workmanagers.NOTIFICATION_CHANNEL_ID
import com.tallabex.guns.workmanagers.NotifierWorkManager
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifierTest {
    companion object {
        /**
         * Reading the lazy server starts it once per JVM and sets files.api.url before any launch.
         */
        @BeforeClass @JvmStatic fun server() { FilesApi.server }
    }

    @Test
    fun dailyWorkPostsNotificationOpeningMain() {
        launchMain()
        val app = getApplication()
        val work = WorkManager.getInstance(app)
            .getWorkInfosByTag(NotifierWorkManager::class.java.name).get().single()
        // 86,400,000 ms is one day: 24 × 60 × 60 × 1000.
        assertEquals(86_400_000L, work.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(Constraints.NONE, work.constraints)

        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(work.id)
        val nm = app.getSystemService(NotificationManager::class.java)
        assertNotNull(nm.getNotificationChannel(NOTIFICATION_CHANNEL_ID))
        val n = shadowOf(nm).allNotifications.single()
        assertEquals(NOTIFICATION_CHANNEL_ID, n.channelId)
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
    }
}
