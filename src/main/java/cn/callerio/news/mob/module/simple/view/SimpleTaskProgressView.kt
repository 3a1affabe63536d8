/*
 * A horizontal progress bar fixed to a 0–100 range for the round's step progress.
 */
package cn.callerio.news.mob.module.simple.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** How far the round's steps are done, 0 to 100. */
class SimpleTaskProgressView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    init {
        max = 100
    }

    /**
     * Sets progress directly; ProgressBar clamps values outside 0–100.
     */
    fun setProgress1(value: Int) {
        progress = value
    }
}
