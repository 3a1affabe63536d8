package cn.callerio.news.window.impl

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A layer over a screen's content that places floating windows where their PositionParams say,
 * from the layer's size and its safe area (the part not under the system bars).
 */
class FloatWindowContainer(context: Context) : FrameLayout(context) {

    /** Where a window goes: x and y in the layer; atRight: x counts from the right edge. */
    class Position(val x: Int, val y: Int, val atRight: Boolean)

    class PositionParams(width: Int, height: Int, val position: (safeWidth: Int, safeHeight: Int, safeArea: Rect) -> Position) :
        LayoutParams(width, height)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val safe = Rect(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val params = child.layoutParams as? PositionParams
            val at = params?.position?.invoke(safe.width(), safe.height(), safe) ?: Position(0, 0, false)
            val x = if (at.atRight) width - at.x - child.measuredWidth else at.x
            child.layout(x, at.y, x + child.measuredWidth, at.y + child.measuredHeight)
        }
    }

    companion object {
        /** The screen's layer (added over its content the first time it is asked for). */
        fun of(activity: Activity): FloatWindowContainer {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<FloatWindowContainer>().firstOrNull()?.let { return it }
            return FloatWindowContainer(activity).also {
                content.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
        }
    }
}
