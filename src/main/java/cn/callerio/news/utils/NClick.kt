package cn.callerio.news.utils

import android.os.SystemClock
import android.view.View
import cn.callerio.news.R

/**
 * Debounces taps: a tap within 500 ms of the last accepted one is a fast click.
 */
object NClick {

    private var lastClick = 0L

    /**
     * True when view was tapped less than interval ms ago.
     */
    @JvmStatic
    @JvmOverloads
    fun isFastClick(view: View, interval: Int = 500): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = view.getTag(R.id.last_click_time) as? Long
        if (last != null && now - last < interval) return true
        view.setTag(R.id.last_click_time, now)
        return false
    }

    @JvmStatic
    fun isNotFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < 500) return false
        lastClick = now
        return true
    }
}
