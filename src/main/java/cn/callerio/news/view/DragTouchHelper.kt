/*
 * Makes a view draggable inside its parent and, when the finger is released, animates it to the
 * nearer side edge. attach installs a touch listener that sends every event to onTouch. On DOWN,
 * onTouch records the start point. On MOVE, moveBy shifts the view's layout margins by the
 * finger's movement, and on UP, animateToEdge snaps it. The margin that changes (start or end, top
 * or bottom) depends on the view's FrameLayout gravity, and moveBy, animateToEdge and the animator
 * all pick it the same way.
 */
package cn.callerio.news.view

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.abs

class DragTouchHelper(
        private val target: View,
        private val safeArea: Rect,
        private var listener: TouchListener?
) {

    /**
     * Finger movement up to this many pixels between down and up still counts as a tap.
     */
    private val touchSlop = ViewConfiguration.get(target.context).scaledTouchSlop
    /**
     * lastX/lastY hold the previous event's point, so each MOVE applies only the movement since
     * the last event; downX/downY hold the gesture's start point for the tap test.
     */
    private var lastX = 0
    private var lastY = 0
    private var downX = 0
    private var downY = 0
    /**
     * Kept so that the next ACTION_DOWN can cancel a snap that is still running.
     */
    private var snapAnimator: ValueAnimator? = null

    /**
     * Casts the parent to View, so the view must be attached to a parent when these are read.
     */
    private val parentWidth: Int
        get() = (target.parent as View).width

    private val parentHeight: Int
        get() = (target.parent as View).height

    /**
     * Raw screen coordinates are used because they stay the same as the view moves under the
     * finger; view-local coordinates would shift with every margin change. The listener sees every
     * event first, and returning true consumes the whole gesture.
     */
    private fun onTouch(view: View, event: MotionEvent): Boolean {
        listener?.onTouchEvent(event)
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        (target.parent as ViewGroup).requestDisallowInterceptTouchEvent(true)
        // Only DOWN, MOVE and UP are handled; any other action is consumed and does nothing else.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops a running snap, so it no longer moves the view.
                snapAnimator?.cancel()
                lastX = x
                downX = lastX
                lastY = y
                downY = lastY
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: lastX 100 and x 112 give dX = 12. moveBy then adds 12 to marginStart
                // for start gravity, or subtracts 12 from marginEnd for end gravity, since moving
                // right shrinks the end margin.
                val dX = x - lastX
                val dY = y - lastY
                moveBy(dX, dY)
                lastX = x
                lastY = y
            }

            MotionEvent.ACTION_UP -> {
                // A release within the touch slop counts as a click
                if (abs(x - downX) <= touchSlop && abs(y - downY) <= touchSlop) {
                    target.performClick()
                }
                animateToEdge()
            }
        }
        return true
    }

    /**
     * Each margin is clamped so the view stays inside the parent. This requires the parent to be
     * at least as large as the view, because coerceIn throws when its upper bound is below zero.
     */
    private fun moveBy(dX: Int, dY: Int) {
        val layoutParams = target.layoutParams as FrameLayout.LayoutParams
        // Gravity is matched by exact value, so only these combinations and UNSPECIFIED_GRAVITY
        // get their own branch; every other value is handled as end and top.
        when (layoutParams.gravity) {
            FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY, GRAVITY_START_TOP -> {
                layoutParams.marginStart = (layoutParams.marginStart + dX).coerceIn(0, parentWidth - target.width)
                layoutParams.topMargin = (layoutParams.topMargin + dY).coerceIn(0, parentHeight - target.height)
            }

            GRAVITY_START_BOTTOM -> {
                layoutParams.marginStart = (layoutParams.marginStart + dX).coerceIn(0, parentWidth - target.width)
                layoutParams.bottomMargin = (layoutParams.bottomMargin - dY).coerceIn(0, parentHeight - target.height)
            }

            GRAVITY_END_BOTTOM -> {
                layoutParams.marginEnd = (layoutParams.marginEnd - dX).coerceIn(0, parentWidth - target.width)
                layoutParams.bottomMargin = (layoutParams.bottomMargin - dY).coerceIn(0, parentHeight - target.height)
            }

            else -> {
                layoutParams.marginEnd = (layoutParams.marginEnd - dX).coerceIn(0, parentWidth - target.width)
                layoutParams.topMargin = (layoutParams.topMargin + dY).coerceIn(0, parentHeight - target.height)
            }
        }
        // Setting the params again triggers a new layout with the changed margins.
        target.layoutParams = layoutParams
    }

    private fun animateToEdge() {
        val layoutParams = target.layoutParams as FrameLayout.LayoutParams
        val marginX: Int
        val marginY: Int
        when (layoutParams.gravity) {
            FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY, GRAVITY_START_TOP -> {
                marginX = layoutParams.marginStart
                marginY = layoutParams.topMargin
            }

            GRAVITY_START_BOTTOM -> {
                marginX = layoutParams.marginStart
                marginY = layoutParams.bottomMargin
            }

            GRAVITY_END_BOTTOM -> {
                marginX = layoutParams.marginEnd
                marginY = layoutParams.bottomMargin
            }

            else -> {
                marginX = layoutParams.marginEnd
                marginY = layoutParams.topMargin
            }
        }
        // Keep the vertical margin inside the safe area and snap to the nearer horizontal side. A
        // bottom margin keeps the bottom inset below the view, a top margin the top inset above it.
        val fromBottom = layoutParams.gravity == GRAVITY_START_BOTTOM || layoutParams.gravity == GRAVITY_END_BOTTOM
        // The range needs parentHeight ≥ view height plus both vertical insets; otherwise coerceIn
        // throws.
        val targetY = if (fromBottom) marginY.coerceIn(safeArea.bottom..(parentHeight - target.height - safeArea.top))
        else marginY.coerceIn(safeArea.top..(parentHeight - target.height - safeArea.bottom))
        // Decides whether the view's centre, measured from the edge the horizontal margin starts
        // at, lies in that half of the parent. Example: parent 1080, width 120, marginX 300 gives
        // 360 < 540, so the target is safeArea.left; marginX 700 gives 760, so the target is 1080
        // − 120 − safeArea.right.
        val marginEnd = marginX + target.width / 2 < parentWidth / 2
        val targetX = if (marginEnd) {
            safeArea.left
        } else {
            parentWidth - target.width - safeArea.right
        }
        val startPoint = Point(marginX, marginY)
        val endPoint = Point(targetX, targetY)
        snapAnimator = ValueAnimator.ofObject(PointEvaluator(), startPoint, endPoint).apply {
            interpolator = DecelerateInterpolator()
            duration = 200
            // Writes to the params object captured when the snap started, choosing the margins by
            // the same gravity branches as moveBy.
            addUpdateListener { animation ->
                val point = animation.animatedValue as Point
                when (layoutParams.gravity) {
                    FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY, GRAVITY_START_TOP -> {
                        layoutParams.marginStart = point.x
                        layoutParams.topMargin = point.y
                    }

                    GRAVITY_START_BOTTOM -> {
                        layoutParams.marginStart = point.x
                        layoutParams.bottomMargin = point.y
                    }

                    GRAVITY_END_BOTTOM -> {
                        layoutParams.marginEnd = point.x
                        layoutParams.bottomMargin = point.y
                    }

                    else -> {
                        layoutParams.marginEnd = point.x
                        layoutParams.topMargin = point.y
                    }
                }
                target.layoutParams = layoutParams
            }
            start()
        }
    }

    /**
     * Interpolates both coordinates in a straight line; the DecelerateInterpolator shapes the
     * fraction it receives. toInt truncates: going from 0 to 101 at fraction 0.5 gives 50.
     */
    private class PointEvaluator : TypeEvaluator<Point> {
        override fun evaluate(fraction: Float, startValue: Point, endValue: Point): Point {
            return interpolate(fraction, startValue, endValue)
        }

        fun interpolate(fraction: Float, startValue: Point, endValue: Point): Point {
            val x = (startValue.x + (endValue.x - startValue.x) * fraction).toInt()
            val y = (startValue.y + (endValue.y - startValue.y) * fraction).toInt()
            return Point(x, y)
        }
    }

    companion object {

        private const val GRAVITY_START_TOP = Gravity.START or Gravity.TOP
        private const val GRAVITY_START_BOTTOM = Gravity.START or Gravity.BOTTOM
        private const val GRAVITY_END_BOTTOM = Gravity.END or Gravity.BOTTOM

        /**
         * Replaces any touch listener the view already has. The helper instance is kept alive only
         * by this listener's closure. With the default Rect the snap reaches the parent's edges.
         */
        fun attach(view: View, safeArea: Rect = Rect(), listener: TouchListener? = null) {
            val touchProxy = DragTouchHelper(view, safeArea, listener)
            view.setOnTouchListener { view, motionEvent ->
                touchProxy.onTouch(view, motionEvent)
            }
        }

    }

}
