/*
 * Each method writes one line to the log under the tag SensorTracker, built from its arguments;
 * nothing here sends the event anywhere else.
 */
package cn.callerio.news.service.point.sensors

import cn.callerio.news.basic.utils.log.LogUtils
import cn.callerio.news.model.Article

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
        // Example: ("home", "share", "button", "3") logs "event home/share button=3".
        LogUtils.info("SensorTracker", "event $page/$event $content=$value")
    }

    @JvmStatic
    fun trackPageDuration(page: String?, duration: Long) {
        LogUtils.info("SensorTracker", "page $page stayed $duration ms")
    }

    @JvmStatic
    fun trackArticleShow(article: Article) {
        // Only the article's id is logged.
        LogUtils.info("SensorTracker", "article shown ${article.id}")
    }

    @JvmStatic
    fun trackTaskEvent(page: String, event: String?, title: String?, status: String) {
        LogUtils.info("SensorTracker", "task $page/$event $title status=$status")
    }

    /**
     * Called with three strings this overload is chosen; with two strings, track(event,
     * properties) is.
     */
    @JvmStatic
    fun track(page: String, event: String, title: String?) {
        LogUtils.info("SensorTracker", "$page/$event $title")
    }

    @JvmStatic
    fun track(event: String, properties: String) {
        LogUtils.info("SensorTracker", "$event $properties")
    }

    @JvmStatic
    fun track(param: Any) {
        // The line is the object's toString, so a data class such as SensorPopWindowParam logs all
        // its fields, and SensorAiAgentParam logs "ai_agent" and its event.
        LogUtils.info("SensorTracker", param.toString())
    }
}
