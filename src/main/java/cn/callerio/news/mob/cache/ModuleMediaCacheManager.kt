package cn.callerio.news.mob.cache

import cn.callerio.news.mob.common.bean.YouthMediaExtra

/** Ads the ad module keeps ready; the task center's reward video is the one asked about. */
object ModuleMediaCacheManager {

    private var taskCenterExtra: YouthMediaExtra? = null

    /** The task center's cached ad (null: none is cached; this slice has no task-center ads yet). */
    fun peekTaskCenterYouthMediaExtra(): YouthMediaExtra? = taskCenterExtra
}
