package cn.callerio.news.view.consecutivescroller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Stand-in for the ConsecutiveScroller library (not served): its content scrolls as one column,
 * which can be scrolled to a child, and reports vertical scrolls with the scroll state (0: idle).
 */
class ConsecutiveScrollerLayout(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    fun interface OnScrollChangeListener {
        fun onScrollChange(v: View?, scrollY: Int, oldScrollY: Int, scrollState: Int)
    }

    fun scrollToChild(child: View?) {
        child ?: return
        var top = 0
        var view: View? = child
        while (view != null && view !== this) {
            top += view.top
            view = view.parent as? View
        }
        scrollTo(0, top)
    }

    fun setOnVerticalScrollChangeListener(listener: OnScrollChangeListener) {
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            listener.onScrollChange(v, scrollY, oldScrollY, 0)
        })
    }
}
