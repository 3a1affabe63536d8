package cn.callerio.news.listener

import android.view.View
import cn.callerio.news.utils.NClick

/**
 * Passes a click on unless the same view was clicked within 500 ms.
 */
class DebouncedClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!NClick.isFastClick(v)) listener.onClick(v)
    }
}
