/*
 * Typed reads and writes over one private SharedPreferences file; every instance, including each
 * one the Fragment extension builds, shares that file.
 */
package com.tallabex.guns.utils

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The app's settings, kept in one SharedPreferences file. Unset keys read as false, 0 or "".
 */
class SharedManager(context: Context) {

    private val prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    /**
     * apply updates memory at once and writes to disk in the background, so a read right after
     * sees the value.
     */
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
}

fun Fragment.getSharedPrefs(): SharedManager = SharedManager(requireContext())
