package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatTextView

/** A one-line text whose new text scrolls in from below. */
class AutoVerticalScrollTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        maxLines = 1
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val changed = text?.toString() != this.text?.toString()
        super.setText(text, type)
        if (changed && isAttachedToWindow) {
            startAnimation(TranslateAnimation(0f, 0f, height.toFloat(), 0f).apply { duration = 300 })
        }
    }
}
