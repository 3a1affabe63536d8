package cn.callerio.news.ui.step.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that pulses while started (the walk screen's hand, coins and tap effect); show and hide
 * also make it visible or hide it.
 */
class AnimatedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val pulse = ObjectAnimator.ofPropertyValuesHolder(this,
        PropertyValuesHolder.ofFloat("scaleX", 1f, 1.15f, 1f),
        PropertyValuesHolder.ofFloat("scaleY", 1f, 1.15f, 1f)).apply {
        duration = 600
        repeatCount = ValueAnimator.INFINITE
    }

    val isShowing: Boolean get() = visibility == VISIBLE && pulse.isRunning

    fun start() {
        pulse.start()
    }

    fun stop() {
        pulse.cancel()
    }

    fun show() {
        visibility = VISIBLE
        start()
    }

    fun hide() {
        stop()
        visibility = GONE
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
