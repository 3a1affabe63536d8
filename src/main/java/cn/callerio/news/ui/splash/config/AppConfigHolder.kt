package cn.callerio.news.ui.splash.config

import cn.callerio.news.model.AppConfigInfo
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.event.AppVersionConfigEvent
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

    /** Whether the settings arrived since they were last marked stale. */
    private var configLoaded = false
    private val afterLoaded = mutableListOf<Runnable>()

    @JvmStatic
    fun getAppConfig(): AppConfigInfo = config

    @JvmStatic
    fun isSimpleMode(): Boolean = config.is_simple_mode == 1

    @JvmStatic
    fun isNewTaskCenter(): Boolean = config.is_new_task_center == 1

    @JvmStatic
    fun isLoginBannerAutoHide(): Boolean = config.login_banner_auto_hide == 1

    @JvmStatic
    val isGoldEggBlocked: Boolean get() = config.gold_egg_blocked == 1

    @JvmStatic
    fun setConfigLoaded(loaded: Boolean) {
        configLoaded = loaded
        if (!loaded) refresh()
    }

    /** Runs task once the settings have arrived (now, when they have). */
    @JvmStatic
    fun runAfterConfigLoaded(task: Runnable?) {
        task ?: return
        if (configLoaded) task.run() else afterLoaded.add(task)
    }

    @JvmStatic
    fun refresh() {
        ApiClient.getInstance().getAppConfig().subscribe({
            config = it.items
            configLoaded = true
            afterLoaded.toList().also { afterLoaded.clear() }.forEach(Runnable::run)
            EventBus.getInstance().post(AppVersionConfigEvent())
        }, { it.printStackTrace() })
    }
}
