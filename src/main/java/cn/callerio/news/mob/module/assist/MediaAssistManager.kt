package cn.callerio.news.mob.module.assist

import cn.callerio.news.basic.utils.log.LogUtils

/**
 * The ad module's assist tasks (ads that pay for helping another task). It asks the ad module
 * for an available one; the ad module stand-in offers none.
 */
object MediaAssistManager {

    @JvmStatic
    fun checkAvailableAssistTask() {
        LogUtils.debug("MediaAssistManager", "no assist task")
    }
}
