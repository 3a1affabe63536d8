/*
 * Single-method callbacks for progress (current, duration) and for the end.
 */
package cn.callerio.news.ui.reward.impl

fun interface FrameUpdateListener {
    fun onUpdateListener(current: Long, duration: Long)
}

fun interface FrameEndListener {
    fun onEndListener()
}
