/*
 * Draws its text on a pill-shaped, translucent white background with small padding.
 */
package cn.callerio.news.basic.widget.roundview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A label on a rounded, translucent background. */
class RoundTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        background = GradientDrawable().apply {
            // A radius far above normal heights rounds both ends fully.
            cornerRadius = 100f
            setColor(0x33FFFFFF)
        }
        setPadding(16, 4, 16, 4)
    }
}
