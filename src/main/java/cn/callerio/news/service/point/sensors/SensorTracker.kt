package cn.callerio.news.service.point.sensors

import cn.callerio.news.basic.utils.log.LogUtils

/**
 * The app's analytics events.
 */
object SensorTracker {

    @JvmStatic
    fun trackClick(page: String, elementId: String, elementContent: String) {
        LogUtils.info("SensorTracker", "click $page/$elementId $elementContent")
    }

    @JvmStatic
    fun trackEvent(page: String, event: String, content: String) {
        LogUtils.info("SensorTracker", "event $page/$event $content")
    }

    @JvmStatic
    fun trackEventWithValue(page: String, event: String, content: String, value: String) {
        LogUtils.info("SensorTracker", "event $page/$event $content=$value")
    }

    @JvmStatic
    fun trackPageDuration(page: String, duration: Long) {
        LogUtils.info("SensorTracker", "page $page stayed $duration ms")
    }

    @JvmStatic
    fun track(param: Any) {
        LogUtils.info("SensorTracker", param.toString())
    }
}
