package cn.callerio.news.utils

import android.os.SystemClock

/**
 * Debounces taps: a tap within 500 ms of the last accepted one is a fast click.
 */
object NClick {

    private var lastClick = 0L

    @JvmStatic
    fun isNotFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < 500) return false
        lastClick = now
        return true
    }
}
