package cn.callerio.news.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** The Home feed's hot-share badge (the server's hot-share task); faded while the feed scrolls. */
class HomeHotShareView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setHomeTask(task: String?) {
        text = task
        setShow(!task.isNullOrEmpty())
    }

    fun setShow(show: Boolean) {
        visibility = if (show && !text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun onScrolling() {
        alpha = 0.4f
    }

    fun onScrollIdle() {
        alpha = 1f
    }
}
