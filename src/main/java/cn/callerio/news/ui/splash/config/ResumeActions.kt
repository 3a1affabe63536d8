package cn.callerio.news.ui.splash.config

import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.event.MessageStatusEvent
import cn.callerio.news.network.api.ApiClient

/** What the main screen's first resume in a run starts: the channels and the unread counts. */
object ResumeActions {

    @JvmStatic
    fun onFirstResume() {
        ConfigLoader.load()
        if (MyApp.isLogin()) {
            ApiClient.getApi().getUnreadMessages().subscribe({ EventBus.getInstance().post(MessageStatusEvent(it.items)) }, { it.printStackTrace() })
        }
    }
}
