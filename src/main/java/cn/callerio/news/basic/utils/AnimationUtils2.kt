/*
 * View animations for quick feedback. Each one moves only the drawn view, which returns to its
 * place when the animation ends.
 */
package cn.callerio.news.basic.utils

import android.app.Activity
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation

object AnimationUtils2 {

    /**
     * The pivot types are Animation constants: RELATIVE_TO_SELF with 0.5 on both axes turns the
     * view about its centre.
     */
    @JvmStatic
    fun rotate(view: View, from: Float, to: Float, pivotXType: Int, pivotX: Float, pivotYType: Int, pivotY: Float, duration: Long) {
        val rotate = RotateAnimation(from, to, pivotXType, pivotX, pivotYType, pivotY)
        rotate.duration = duration
        view.startAnimation(rotate)
    }

    /**
     * Shakes a view sideways to point at a wrong input.
     */
    @JvmStatic
    fun shake(activity: Activity, view: View) {
        // CycleInterpolator(4) swings the offset between −10 dp and +10 dp four times within 500
        // ms.
        val shake = TranslateAnimation(0f, 10f * activity.resources.displayMetrics.density, 0f, 0f)
        shake.duration = 500
        shake.interpolator = CycleInterpolator(4f)
        view.startAnimation(shake)
    }

    /** Moves a view from one offset to another and bounces it at the end. */
    @JvmStatic
    fun bounce(view: View, fromX: Float, fromY: Float, toX: Float, toY: Float, duration: Long) {
        val bounce = TranslateAnimation(fromX, toX, fromY, toY)
        bounce.duration = duration
        bounce.interpolator = BounceInterpolator()
        view.startAnimation(bounce)
    }
}
