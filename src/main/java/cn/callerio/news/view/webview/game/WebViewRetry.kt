package cn.callerio.news.view.webview.game

import android.app.Activity
import androidx.appcompat.app.AlertDialog

object WebViewRetry {

    /** Offers to load the page again or to report a problem. */
    @JvmStatic
    fun show(activity: Activity, reload: () -> Unit, feedback: () -> Unit) {
        AlertDialog.Builder(activity)
            .setItems(arrayOf("重新加载", "反馈问题")) { _, which -> if (which == 0) reload() else feedback() }
            .show()
    }
}
