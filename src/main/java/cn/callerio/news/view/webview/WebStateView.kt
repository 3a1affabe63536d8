package cn.callerio.news.view.webview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Covers a web page while it cannot show: no network (tap to retry) or a page that may not open;
 * hidden once the page shows.
 */
class WebStateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val message = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#FF858585"))
    }
    private var repeat: Runnable? = null
    private var repeatShown = false

    init {
        setBackgroundColor(Color.WHITE)
        addView(message, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = GONE
        setOnClickListener {
            if (repeatShown) {
                setContainerShown(true)
                repeat?.run()
            }
        }
    }

    fun setRepeatShown(shown: Boolean) = show(shown, "网络不可用，点击重试", true)

    fun setRepeatRunnable(runnable: Runnable) {
        repeat = runnable
    }

    fun setErrorShown(shown: Boolean) = show(shown, "页面暂时无法打开", false)

    /** The page shows: the cover goes. */
    fun setContainerShown(shown: Boolean) {
        if (shown) show(false, "", false)
    }

    private fun show(shown: Boolean, text: String, canRepeat: Boolean) {
        message.text = text
        repeatShown = shown && canRepeat
        visibility = if (shown) VISIBLE else GONE
    }
}
