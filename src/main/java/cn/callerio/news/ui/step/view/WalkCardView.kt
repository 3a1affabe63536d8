package cn.callerio.news.ui.step.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The step reward's card: a rounded panel whose colour tells the reward's state.
 */
class WalkCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val panel = GradientDrawable().apply { cornerRadius = 12 * resources.displayMetrics.density }

    init {
        background = panel
    }

    fun setCardBackgroundColor(color: Int) {
        panel.setColor(color)
    }
}
