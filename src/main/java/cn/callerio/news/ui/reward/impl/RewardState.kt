/*
 * Mutable holder for reward flags, progress counters and timestamps; only interval is fixed, at
 * 20.
 */
package cn.callerio.news.ui.reward.impl

class RewardState {

    var enabled = true

    var paused = false

    var progress = 0
    var duration = 0
    var source = "Login"
    var loading = false
    val interval = 20L
    var startTime = 0L
    var endTime = 0L
    var rewarded = false

    var shown = false

}
