package cn.callerio.news.network

import android.net.Uri

object UrlChecker {

    /** A full web address (http or https with a host), which the app's navigation opens. */
    @JvmStatic
    fun isNavigableUrl(url: String?): Boolean {
        val uri = Uri.parse(url.orEmpty().trim())
        return (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrEmpty()
    }
}
