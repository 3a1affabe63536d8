package cn.callerio.news.ui.home_article.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import cn.callerio.news.utils.SP2Util

/**
 * Points a new user at the channel editor; shown until the editor was opened (prompt_cat_manager)
 * and once a run. type: the feed it is over (1 the Home feed).
 */
class ChannelGuideDialog(private val type: Int, private val activity: Activity?) : DialogBuilderHolder.QueueDialog {

    override fun canShow(): Boolean = !shown && SP2Util.getBoolean("prompt_cat_manager", true)

    override fun show(activity: Activity, onDismiss: () -> Unit) {
        shown = true
        AlertDialog.Builder(activity).setMessage("点击频道栏右侧的按钮，管理你喜欢的频道")
            .setPositiveButton("知道了", null).setOnDismissListener { onDismiss() }.show()
    }

    companion object {
        private var shown = false

        @JvmStatic
        fun show(activity: Activity?, type: Int) {
            val dialog = ChannelGuideDialog(type, activity)
            if (activity != null && !activity.isFinishing && dialog.canShow()) dialog.show(activity) {}
        }
    }
}
