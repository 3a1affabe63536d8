package cn.callerio.news

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import cn.callerio.news.basic.base.LifecycleEvents
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper
import cn.callerio.news.ui.splash.config.AppConfigHolder
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.FileDownloader

/**
 * The application: holds the app context and answers who is signed in.
 */
class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // utilcode starts from its own provider, which a merged manifest would declare.
        Utils.init(this)
        registerActivityLifecycleCallbacks(LifecycleEvents)
        // the main screen pauses the app's downloads when it exits
        FileDownloader.setup(this)
        // There is no splash screen: the app's settings and hot searches are fetched at start.
        AppConfigHolder.refresh()
        ModuleMediaConfigHelper.refresh()
        HotSearchHelper.getInstance()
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

        /** The market the app was installed from (the manifest's UMENG_CHANNEL). */
        @JvmStatic
        fun getChannel(): String = instance.packageManager.getApplicationInfo(instance.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL").orEmpty()

        /** A debuggable build: shows the debug tools. */
        @JvmStatic
        fun isDebugMode(): Boolean = instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        @JvmStatic
        fun isLogin(): Boolean = !getUser().token.isNullOrEmpty()
    }
}
