package com.tallabex.guns.ui

import android.util.Log

/**
 * A process-wide flag that starts as true and changes only through these two setters, each of
 * which logs the new value.
 */
object DownloadCart {
    var stateDownloadCart: Boolean = true
        private set

    fun setStateDownloadCartFalse() {
        stateDownloadCart  = false
        Log.d("SET_DOWN_Cart", "false")

    }

    fun setStateDownloadCartTrue() {
        stateDownloadCart = true
        Log.d("SET_DOWN_Cart", "true")
    }
}
