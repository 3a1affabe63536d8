package cn.callerio.news.mob.module.promote.bean

import java.io.Serializable

/** The value settings of promoted ads (the ad module's). */
class PromoteMediaValueConfig : Serializable {
    /** How many promoted apps pay in all. */
    var promoteTaskCount = 0

    /** Seconds between checks for a promoted app. */
    var promoteCheckInterval = 0

    /** Seconds the card stays out before it retracts. */
    var promoteViewRetract = 20L

    var promoteRewardAmount = 1000

    fun checkParamsValidity(): Boolean = promoteTaskCount > 0 && promoteCheckInterval > 0
}
