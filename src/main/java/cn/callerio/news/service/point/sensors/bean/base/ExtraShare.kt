package cn.callerio.news.service.point.sensors.bean.base

/** Analytics: a quote (id) of a feature (title) was shared to a channel. */
data class ExtraShare(val title: String, val channel: String, val id: String?)

/** Analytics: a quote (id) of a feature (title) was shown. */
data class ExtraShareShow(val title: String, val id: String?)
