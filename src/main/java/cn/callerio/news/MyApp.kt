package cn.callerio.news

import android.app.Application
import android.content.Context
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.ui.splash.config.AppConfigHolder

/**
 * The application: holds the app context and answers who is signed in.
 */
class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // There is no splash screen: the app's settings are fetched at start.
        AppConfigHolder.refresh()
    }

    companion object {
        private lateinit var instance: MyApp

        @JvmStatic
        fun getAppContext(): Context = instance

        /**
         * The signed-in user, or a blank one when nobody is signed in.
         */
        @JvmStatic
        fun getUser(): UserInfo = ZqModel.getLoginModel().getUser()

        @JvmStatic
        fun isLogin(): Boolean = !getUser().token.isNullOrEmpty()
    }
}
