package cn.callerio.news.service.point

import cn.callerio.news.basic.utils.log.LogUtils

/** The app's own event counts (kept apart from the analytics events). */
object EventReporter {

    @JvmStatic
    fun report(event: String) {
        LogUtils.info("EventReporter", event)
    }
}
