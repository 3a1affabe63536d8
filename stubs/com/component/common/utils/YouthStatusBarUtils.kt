package com.component.common.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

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

    /** A page's status bar, while the page is in its screen. */
    @JvmStatic
    fun setStatusBar(fragment: Fragment, colorRes: Int, darkText: Boolean, fitWindow: Boolean) {
        fragment.activity?.let { setStatusBar(it, colorRes, darkText) }
    }
}
