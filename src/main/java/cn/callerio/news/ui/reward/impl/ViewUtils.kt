package cn.callerio.news.ui.reward.impl

import android.graphics.Point
import android.view.View
import android.view.ViewGroup

/**
 * Top-left corner of the view in screen pixels, as a Point.
 */
val View.screenLocation get() = intArrayOf(0, 0).also { getLocationOnScreen(it) }.let { Point(it[0], it[1]) }

// 0 when the view's center lies in the right half of its parent, otherwise (or without a ViewGroup parent) 1
val View.horizontalSide: Int
    get() {
        val group = parent as? ViewGroup ?: return 1
        // Uses measured sizes and left, so the result is meaningful only after layout.
        return if (left + measuredWidth / 2 > group.measuredWidth / 2) 0 else 1
    }

val View.isRtl: Boolean
    get() = layoutDirection == View.LAYOUT_DIRECTION_RTL
