package cn.callerio.news.ui.splash.config

import cn.callerio.news.model.AppConfigInfo
import cn.callerio.news.network.api.ApiClient

/**
 * The app's settings from the server; defaults until they arrive.
 */
object AppConfigHolder {

    @JvmStatic
    var config = AppConfigInfo()
        private set

    /** Restricted mode: the app shows no games or ads (the server's is_restricted). */
    @JvmStatic
    fun isRestricted(): Boolean = config.is_restricted == 1

    @JvmStatic
    fun refresh() {
        ApiClient.getInstance().getAppConfig().subscribe({ config = it.items }, { it.printStackTrace() })
    }
}
