package cn.callerio.news.third.sdk

import android.content.Intent
import android.net.Uri
import cn.callerio.news.basic.utils.log.LogUtils
import cn.callerio.news.third.jpush.bean.PushBean

/** The app's starts from outside: links that carry a push message, and returns to the foreground. */
class ThirdPartyHelper private constructor() {

    /** The main screen got intent (a launch or a new intent); links are read by parsePushBean. */
    fun handleIntent(intent: Intent?) {
        LogUtils.debug("ThirdPartyHelper", "start intent $intent")
    }

    /** The app came back to the foreground. */
    fun onAppForeground() {
        LogUtils.debug("ThirdPartyHelper", "foreground")
    }

    companion object {
        private val instance = ThirdPartyHelper()

        @JvmStatic
        fun getInstance(): ThirdPartyHelper = instance

        /** The push message a link carries in its title and article_id parameters. */
        @JvmStatic
        fun parsePushBean(data: Uri): PushBean =
            PushBean(data.getQueryParameter("title"), data.getQueryParameter("article_id"))
    }
}
