package cn.callerio.news.ui.step.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * Flips through the lines of its adapter, one every few seconds, while flipping.
 */
class MarqueeView(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    init {
        flipInterval = 3000
    }

    fun setMarqueeFactory(factory: WithdrawMarqueeAdapter) {
        removeAllViews()
        factory.createViews().forEach { addView(it) }
    }
}
