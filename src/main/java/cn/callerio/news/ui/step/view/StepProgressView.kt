/*
 * Draws an open ring with a round-capped 12 dp stroke. start animates the arc's sweep from 0 to
 * 270 degrees over 800 ms, redrawing on each frame.
 */
package cn.callerio.news.ui.step.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The dial behind today's steps: a ring that sweeps in once started; its scale ends at the max
 * value.
 */
class StepProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 12 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#32A5FD")
    }
    private val oval = RectF()
    private var maxValue = 0
    private var sweep = 0f

    fun setMaxValue(value: Int) {
        maxValue = value
    }

    fun start() {
        ValueAnimator.ofFloat(0f, 270f).apply {
            duration = 800
            addUpdateListener { sweep = it.animatedValue as Float; invalidate() }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        // Insetting by the stroke width keeps the thick stroke and its round caps inside the
        // view's bounds.
        oval.set(inset, inset, width - inset, height - inset)
        // Android angles run clockwise from three o'clock, so starting at 135 degrees (lower left)
        // a full 270-degree sweep ends at lower right, leaving the gap at the bottom.
        canvas.drawArc(oval, 135f, sweep, false, paint)
    }
}
