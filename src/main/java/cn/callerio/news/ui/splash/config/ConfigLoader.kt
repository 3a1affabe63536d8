package cn.callerio.news.ui.splash.config

import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.event.NotifyChannelEvent
import cn.callerio.news.network.api.ApiClient
import com.google.gson.Gson

/** Loads the Home feed's channels from the server, keeps them and tells the feed. */
object ConfigLoader {

    @JvmStatic
    fun load() {
        ApiClient.getApi().getChannels().subscribe({
            val json = Gson().toJson(it.items ?: return@subscribe)
            SplashConfig.saveChannelData(0, json)
            EventBus.getInstance().post(NotifyChannelEvent(SplashConfig.parseChannels(json, true), true))
        }, { it.printStackTrace() })
    }
}
