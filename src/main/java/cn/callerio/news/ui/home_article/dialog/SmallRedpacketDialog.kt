/*
 * Offers the new-user red packet to a signed-out user, either as a step of the dialog queue or
 * alone through the companion's show. Its positive button opens the WeChat sign-in page with the
 * source "small_red_packet", and closing the dialog in any way hands control back to the queue.
 */
package cn.callerio.news.ui.home_article.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import cn.callerio.news.MyApp
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity

/** The new-user red packet offered to a signed-out user: signing in with WeChat takes it. */
class SmallRedpacketDialog(private val activity: Activity?, private val isSmall: Boolean) : DialogBuilderHolder.QueueDialog {

    override fun canShow(): Boolean = !MyApp.isLogin()

    override fun show(activity: Activity, onDismiss: () -> Unit) {
        AlertDialog.Builder(activity).setTitle("新人红包").setMessage(if (isSmall) "登录领取新人红包" else "最高可得新人红包，登录即可领取")
            .setPositiveButton("微信登录领取") { _, _ -> LoginByWechatActivity.start(activity, null, "small_red_packet", "") }
            .setNegativeButton("以后再说", null).setOnDismissListener { onDismiss() }.show()
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity?, isSmall: Boolean) {
            val dialog = SmallRedpacketDialog(activity, isSmall)
            // Outside the queue nothing follows the dialog, so onDismiss is empty; a null or
            // finishing activity, or a signed-in user, shows nothing.
            if (activity != null && !activity.isFinishing && dialog.canShow()) dialog.show(activity) {}
        }
    }
}
