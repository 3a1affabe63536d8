/*
 * Three argument-less notifications: start, stop and reset, in that declared order.
 */
package cn.callerio.news.ui.reward.impl

interface RewardCallback {

    fun onStart()

    fun onStop()

    fun onReset()
}
