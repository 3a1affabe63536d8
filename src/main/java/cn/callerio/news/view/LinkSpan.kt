package cn.callerio.news.view

import android.content.Context
import android.text.style.URLSpan
import android.view.View
import cn.callerio.news.service.nav.NavigationHelper
import com.blankj.utilcode.util.ActivityUtils
import java.util.regex.Pattern

/**
 * A web link in a message: opens in the app's web page.
 */
class LinkSpan(private val context: Context, url: String) : URLSpan(url) {

    override fun onClick(widget: View) {
        NavigationHelper.openUrl(ActivityUtils.getTopActivity(), url)
    }

    companion object {
        /** http(s) web addresses. */
        @JvmField
        val pattern: Pattern = Pattern.compile("https?://[\\w\\-._~:/?#\\[\\]@!$&'()*+,;=%]+")
    }
}
