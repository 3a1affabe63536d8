package cn.callerio.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A thin bar of a task step's progress (0 to 100), red over grey. */
class TaskProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val track = Paint().apply { color = 0xFFEEEEEE.toInt() }
    private val bar = Paint().apply { color = 0xFFFF4322.toInt() }
    var progress = 0
        private set

    fun setProgress1(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), track)
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), bar)
    }
}
