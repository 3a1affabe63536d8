package cn.callerio.news.ui.splash.config

import android.content.Context
import cn.callerio.news.MyApp
import cn.callerio.news.third.jpush.JPushManager

/**
 * Whether the start flow is done (the user agreed and may be signed in), and the start-up work
 * that waits for it: push and one-tap verification.
 */
object SplashState {

    private val prefs get() = MyApp.getAppContext().getSharedPreferences("splash", Context.MODE_PRIVATE)

    @JvmStatic
    fun isReady(): Boolean = prefs.getBoolean("ready", false)

    @JvmStatic
    fun setReady(ready: Boolean) = prefs.edit().putBoolean("ready", ready).apply()

    @JvmStatic
    fun init() {
        JPushManager.getInstance().init(MyApp.getAppContext())
        JPushManager.getInstance().startVerification()
    }
}
