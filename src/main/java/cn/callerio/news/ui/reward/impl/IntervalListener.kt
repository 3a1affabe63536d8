/*
 * Single-method callback receiving an elapsed time in milliseconds, as FrameTicker sends it.
 */
package cn.callerio.news.ui.reward.impl

fun interface IntervalListener {
    fun interval(interval: Int)
}
