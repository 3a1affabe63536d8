package com.component.common.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.content.ContextCompat

/**
 * Stand-in for the maker's private common module (not available): the status bar's colour, from
 * a colour resource or "#rrggbb".
 */
object YouthStatusBarUtils {

    @JvmStatic
    fun setStatusBar(activity: Activity, colorRes: Int, darkText: Boolean) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    @JvmStatic
    fun setStatusBar(activity: Activity, color: String) {
        activity.window.statusBarColor = Color.parseColor(color)
    }
}
