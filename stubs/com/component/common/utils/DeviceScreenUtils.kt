package com.component.common.utils

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Stand-in for the maker's private common module (not available): resource lookups in the
 * application's context.
 */
object DeviceScreenUtils {

    /** The screen's width (px). */
    @JvmField
    var mDeviceWidth: Int = Utils.getApp().resources.displayMetrics.widthPixels

    @JvmStatic
    fun getStr(resId: Int): String = Utils.getApp().getString(resId)

    @JvmStatic
    fun getStr(resId: Int, vararg args: Any?): String = Utils.getApp().getString(resId, *args)

    @JvmStatic
    fun getResourcesColor(resId: Int): Int = ContextCompat.getColor(Utils.getApp(), resId)
}
