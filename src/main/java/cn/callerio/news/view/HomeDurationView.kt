package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import cn.callerio.news.model.HomeTask

/**
 * The Home feed's reading-task badge: minutes read of the task's target and its coins; faded
 * while the feed scrolls.
 */
class HomeDurationView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var task: HomeTask? = null

    fun setHomeTask(task: HomeTask?) {
        this.task = task
        text = task?.let { "${it.title} ${it.read_minutes}/${it.target_minutes}分钟 +${it.score}金币" }
    }

    /** Shown when asked and a task is there. */
    fun setShow(show: Boolean) {
        visibility = if (show && task != null) View.VISIBLE else View.GONE
    }

    fun onScrolling() {
        alpha = 0.4f
    }

    fun onScrollIdle() {
        alpha = 1f
    }
}
