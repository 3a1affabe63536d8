package cn.callerio.news.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/** A page's content with a loading state over it until the content is there. */
class MultipleStatusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val loadingView = TextView(context).apply {
        text = "加载中…"
        gravity = Gravity.CENTER
        setBackgroundColor(0xFFFFFFFF.toInt())
    }

    /** The content has been shown at least once. */
    var isLoaded = false
        private set

    fun showLoading() {
        if (loadingView.parent == null) addView(loadingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        loadingView.visibility = View.VISIBLE
    }

    fun showContent() {
        loadingView.visibility = View.GONE
        isLoaded = true
    }
}
