package com.component.common.utils

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Stand-in for the maker's private common module (not available): resource lookups in the
 * application's context.
 */
object DeviceScreenUtils {

    @JvmStatic
    fun getResourcesColor(resId: Int): Int = ContextCompat.getColor(Utils.getApp(), resId)
}
