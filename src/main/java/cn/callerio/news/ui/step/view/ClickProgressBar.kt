/*
 * Draws a pale track across the whole view and a red fill from the left whose width is progress
 * out of 120. setProgress redraws at once.
 */
package cn.callerio.news.ui.step.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * How far the tap red packet is opened: a bar filled to progress of 120.
 */
class ClickProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val track = Paint().apply { color = Color.parseColor("#FFE1A8") }
    private val fill = Paint().apply { color = Color.parseColor("#F23A3A") }
    private var progress = 0f

    fun setProgress(value: Float) {
        progress = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), track)
        // Clamped to the view: progress 60 fills half, 150 fills all, and a negative value draws
        // no fill.
        canvas.drawRect(0f, 0f, width * (progress / 120f).coerceIn(0f, 1f), height.toFloat(), fill)
    }
}
