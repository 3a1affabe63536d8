package cn.callerio.news.service.point.sensors.bean.content

/** Analytics: a user followed or unfollowed another, from a page. */
data class SensorUserFollowParam(val userId: String, val userName: String, val action: String, val page: String, val extra: String)
