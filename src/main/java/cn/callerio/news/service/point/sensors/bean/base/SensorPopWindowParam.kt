package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorTracker

/** Analytics: a pop window (type) was shown or acted on. */
data class SensorPopWindowParam(
    val type: Int,
    val popupId: String,
    val popupName: String,
    val buttonName: String,
    val taskId: String,
    val taskName: String,
    val extra: String
) {
    fun track() = SensorTracker.track(this)
}
