package cn.callerio.news.service.nav

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.constants.Constants
import cn.callerio.news.service.share.MiniProgram
import cn.callerio.news.service.webview.X5WebViewFragment
import kuaiwen.jyhc.js.wxapi.WxApiManager

object NavigationHelper {

    /**
     * Opens a WeChat mini program (the walk screen's step sync).
     */
    @JvmStatic
    fun openMiniProgram(activity: Activity?, miniProgram: MiniProgram?) {
        miniProgram ?: return
        WxApiManager.getInstance().openMiniProgram(miniProgram.miniprogramId.orEmpty(), miniProgram.path.orEmpty(), miniProgram.miniprogramType)
    }

    /** Opens url in the app's web page, titled title. */
    @JvmStatic
    fun openWebPage(activity: Activity?, title: String, url: String) {
        MoreActivity.start(activity, X5WebViewFragment::class.java, Bundle().apply {
            putString("url", url)
            putString(Constants.PAGE_TITLE, title)
        })
    }

    /**
     * Opens url in the app's web page.
     */
    @JvmStatic
    fun openUrl(activity: Activity?, url: String?) {
        MoreActivity.start(activity, X5WebViewFragment::class.java, Bundle().apply { putString("url", url) })
    }
}
