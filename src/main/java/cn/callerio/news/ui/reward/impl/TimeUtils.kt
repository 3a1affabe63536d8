/*
 * Converts seconds to milliseconds, widening to Long before multiplying so large values don't
 * overflow Int.
 */
package cn.callerio.news.ui.reward.impl

fun secondsToMillis(seconds: Int): Long {
    return seconds.toLong() * 1000
}
