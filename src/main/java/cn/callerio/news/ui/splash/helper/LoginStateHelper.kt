package cn.callerio.news.ui.splash.helper

import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.network.api.ApiClient

object LoginStateHelper {

    /**
     * Tells the screens that the signed-in user changed.
     */
    @JvmStatic
    fun updateLoginState() {
        EventBus.getInstance().post(InitUserDataEvent())
    }

    /** Fetches the signed-in user again (e.g. after coins were earned). */
    @JvmStatic
    fun refresh() = refreshUser {}

    /**
     * Fetches the signed-in user from the server, stores it, then runs callback (also when the
     * fetch fails, with the stored user unchanged).
     */
    @JvmStatic
    fun refreshUser(callback: () -> Unit) {
        if (!MyApp.isLogin()) {
            callback()
            return
        }
        ApiClient.getInstance().getUserInfo().subscribe({
            ZqModel.getLoginModel().updateUser(it.items)
            updateLoginState()
            callback()
        }, { callback() })
    }
}
