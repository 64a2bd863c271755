/*
 * Declares the channel id the notification worker uses on Android O and later.
 */
@file:JvmName("NotifierWorkManagerKt")

package com.tallabex.guns.workmanagers

const val NOTIFICATION_CHANNEL_ID = "daily_notifications_ero_game"
