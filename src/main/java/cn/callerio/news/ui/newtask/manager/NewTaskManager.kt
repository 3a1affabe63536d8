package cn.callerio.news.ui.newtask.manager

import android.app.Activity
import cn.callerio.news.MyApp
import cn.callerio.news.ui.splash.helper.LoginStateHelper

/** Keeps the signed-in user's coins and tasks current while the main screen shows. */
object NewTaskManager {

    private const val INTERVAL = 60_000L
    private var lastRefresh = 0L

    /** Fetches the user again (force: even within a minute of the last fetch). */
    @JvmStatic
    fun refresh(activity: Activity?, force: Boolean) {
        if (!MyApp.isLogin() || !force && System.currentTimeMillis() - lastRefresh < INTERVAL) return
        lastRefresh = System.currentTimeMillis()
        LoginStateHelper.refresh()
    }
}
