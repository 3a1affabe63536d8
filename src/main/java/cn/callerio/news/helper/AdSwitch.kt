package cn.callerio.news.helper

import cn.callerio.news.ui.splash.config.AppConfigHolder

/** Whether the app shows ads (the server's ad_switch). */
class AdSwitch private constructor() {

    fun isEnabled(): Boolean = AppConfigHolder.config.ad_switch == 1

    companion object {
        @JvmField
        val instance = AdSwitch()
    }
}
