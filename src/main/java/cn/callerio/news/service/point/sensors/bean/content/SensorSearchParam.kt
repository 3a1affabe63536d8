package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article

/** Analytics: a search for key ran (isSuccess), typed or from history (isLocal), or a hot word. */
data class SensorSearchParam(val article: Article, val key: String, val isSuccess: Boolean, val isLocal: Boolean, val isHot: Boolean)

/** Analytics: the user did not want article, from a place and page. */
data class SensorNotInterestedParam(val article: Article, val position: String?, val pageTitle: String?)
