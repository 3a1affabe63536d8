/*
 * Builds a title bar in a frame: a back arrow at the start, a centered title, and a spinner at the
 * end that starts hidden and is toggled by setLoading. Buttons added by addTextMenu are also
 * pinned to the end, the same spot the spinner takes.
 */
package cn.callerio.news.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import cn.callerio.news.R

/**
 * A screen's title with a back arrow.
 */
class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val back = ImageView(context).apply {
        id = R.id.titlebar_back
        setImageResource(R.drawable.ic_back)
        setPadding(32, 0, 32, 0)
    }
    private val title = TextView(context).apply { textSize = 17f }
    /**
     * Starts gone; only setLoading(true) shows it.
     */
    private val loading = ProgressBar(context).apply { visibility = GONE }

    init {
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(loading, LayoutParams(64, 64, Gravity.CENTER_VERTICAL or Gravity.END))
    }

    /** A spinner at the end of the bar while something loads. */
    fun setLoading(loading: Boolean) {
        this.loading.visibility = if (loading) VISIBLE else GONE
    }

    /**
     * Exposes the arrow so callers can change it, for example its visibility.
     */
    val backView: View get() = back

    /** A text button at the end of the bar. */
    fun addTextMenu(id: Int, textId: Int, listener: View.OnClickListener) {
        addView(TextView(context).apply {
            // The caller's id lets the button be found later with findViewById.
            this.id = id
            setText(textId)
            setPadding(32, 0, 32, 0)
            gravity = Gravity.CENTER
            setOnClickListener(listener)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setTitle(resId: Int) {
        // Takes a string resource id instead of text.
        title.setText(resId)
    }

    fun setBackListener(listener: View.OnClickListener) {
        // Until a listener is set here, tapping the arrow does nothing.
        back.setOnClickListener(listener)
    }
}
