package cn.callerio.news.service.nav

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.service.webview.X5WebViewFragment

object NavigationHelper {

    /**
     * Opens url in the app's web page.
     */
    @JvmStatic
    fun openUrl(activity: Activity?, url: String) {
        MoreActivity.start(activity, X5WebViewFragment::class.java, Bundle().apply { putString("url", url) })
    }
}
