package cn.callerio.news.ui.home_article

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import cn.callerio.news.model.Version
import com.blankj.utilcode.util.ActivityUtils

/** Offers a newer version: its notes; updating opens its download address. One at a time. */
object UpdateDialog {

    private var showing: Dialog? = null

    /** No update offer is showing. */
    @JvmStatic
    fun canShow(): Boolean = showing?.isShowing != true

    /** The offer over the screen on top (null when there is none). */
    @JvmStatic
    fun create(version: Version): Dialog? {
        val activity = ActivityUtils.getTopActivity() ?: return null
        return AlertDialog.Builder(activity)
            .setTitle("发现新版本 ${version.version.orEmpty()}")
            .setMessage(version.desc)
            .setPositiveButton("立即更新") { _, _ ->
                version.url?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            }
            .setNegativeButton("以后再说", null)
            .create()
            .also { showing = it }
    }
}
