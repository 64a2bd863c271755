package com.tallabex.guns.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * Process-wide state shared by the screens, and small helpers they call.
 */
object Helper {

    private var page = "splash"

    /**
     * The screen last started: "splash", "home" or "show". MainActivity.onStart reads it.
     */
    val selectedPage: String get() = page

    /**
     * Id of the running DownloadManager download, -1 when none.
     */
    var downloadId: Long = -1

    var pathToFileWhoIsDownloading: String? = null

    /**
     * Ids of ad-locked files whose reward was earned in this process.
     */
    val filesWithLockWhoSaw = mutableSetOf<Int>()

    fun setSelectedPage(page: String) {
        this.page = page
    }

    /**
     * Returns whether the permission is granted; if not, asks for it under requestCode.
     */
    fun checkPermission(activity: Activity, permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        return false
    }

    fun checkPermission(fragment: Fragment, permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) return true
        fragment.requestPermissions(arrayOf(permission), requestCode)
        return false
    }

    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * The device language, sent to the files API in the lang header.
     */
    fun getLanguage(): String = Locale.getDefault().language
}
