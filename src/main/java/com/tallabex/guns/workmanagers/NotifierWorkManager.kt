/*
 * Runs as a WorkManager job that posts one notification, which opens MainActivity when tapped, and
 * then reports success. On Android O and later the builder is tied to the channel id constant
 * declared alongside it, while older versions use the channel-less builder. The notification id is
 * fixed at 0, so each run replaces the notification posted by the previous one.
 */
package com.tallabex.guns.workmanagers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tallabex.guns.MainActivity
import com.tallabex.guns.R

class NotifierWorkManager(
    val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Request code 123 with FLAG_UPDATE_CURRENT makes later runs reuse the same PendingIntent,
        // with its extras updated, instead of creating new ones.
        val pendingIntent = PendingIntent.getActivity(
            appContext,
            123,
            Intent(appContext, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationBuilder = run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationCompat.Builder(appContext, NOTIFICATION_CHANNEL_ID)
            } else {
                NotificationCompat.Builder(appContext)
            }
        }.setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle("Заголовок уведомления")
            .setContentText("Описание уведомления")
            .setContentIntent(pendingIntent)
            .setGroupSummary(true)
            .setGroup("ero_game_group")
        notificationManager.notify(0, notificationBuilder.build())
        return Result.success()
    }
}
