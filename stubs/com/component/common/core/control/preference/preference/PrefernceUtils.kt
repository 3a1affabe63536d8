package com.component.common.core.control.preference.preference

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Stand-in for the maker's private common module (not available): the app's settings by number.
 */
object PrefernceUtils {

    private val prefs get() = Utils.getApp().getSharedPreferences("common_preference", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: Int): String = prefs.getString(key.toString(), null).orEmpty()

    @JvmStatic
    fun setBoolean(key: Int, value: Boolean) = prefs.edit().putBoolean(key.toString(), value).apply()
}
