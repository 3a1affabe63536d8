package cn.callerio.news.ui.home_article.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import cn.callerio.news.utils.SP2Util

/** The first start's guide to reading for coins: shown once; a resume of its host closes it. */
class GuidePopup(private val activity: Activity?) : DialogBuilderHolder.QueueDialog {

    private var dialog: AlertDialog? = null

    override fun canShow(): Boolean = !SP2Util.getBoolean("home_guide_popup_shown", false)

    override fun show(activity: Activity, onDismiss: () -> Unit) {
        SP2Util.putBoolean("home_guide_popup_shown", true)
        dialog = AlertDialog.Builder(activity).setMessage("阅读文章、观看视频即可赚取金币，金币可以提现")
            .setPositiveButton("开始赚钱", null).setOnDismissListener { onDismiss() }.show()
    }

    /** The host came back (e.g. from an article): the guide has done its job. */
    fun onHostResume() {
        dialog?.takeIf { it.isShowing && activity?.isFinishing == false }?.dismiss()
    }
}
