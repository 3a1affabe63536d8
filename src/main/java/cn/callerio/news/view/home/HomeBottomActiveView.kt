package cn.callerio.news.view.home

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The Home feed's bottom activity hint, on the recommend channel: it hides while the feed scrolls
 * down and shows again when it scrolls up.
 */
class HomeBottomActiveView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var onRecommend = false

    fun update(isRecommend: Boolean, animate: Boolean) {
        onRecommend = isRecommend
        if (!isRecommend) visibility = View.GONE
    }

    fun onScrolled(dy: Int) {
        if (onRecommend && dy != 0) visibility = if (dy > 0) View.GONE else View.VISIBLE
    }

    /** Shows the hint once the feed is there. */
    fun showGuide(activity: Activity?) {
        if (activity == null || activity.isFinishing || text.isNullOrEmpty()) return
        onRecommend = true
        visibility = View.VISIBLE
    }
}
