package cn.callerio.news.utils

import cn.callerio.news.network.api.ApiClient

object ServerUtils {

    /** Reports this install as active to the server (blocking: called off the main thread). */
    @JvmStatic
    fun appCountActive(firstStart: Boolean) {
        try {
            ApiClient.getApi().appActive(if (firstStart) 1 else 0).blockingFirst()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
