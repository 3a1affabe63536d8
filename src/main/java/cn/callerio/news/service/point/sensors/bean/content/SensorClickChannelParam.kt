package cn.callerio.news.service.point.sensors.bean.content

/** Analytics: a channel of a page's channel bar was picked. */
data class SensorClickChannelParam(val page: String, val position: Int, val channelId: String, val channelName: String?)
