package cn.callerio.news.view.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import cn.callerio.news.MyApp

/**
 * The hint that reading earns coins, shown to a signed-out user when the Home feed shows again;
 * once until reset (a change of user).
 */
object ReadDialogHelper {

    private var shown = false

    fun show(activity: Activity?) {
        if (shown || MyApp.isLogin() || activity == null || activity.isFinishing) return
        shown = true
        AlertDialog.Builder(activity).setMessage("登录后阅读文章可领取金币奖励").setPositiveButton("知道了", null).show()
    }

    fun reset() {
        shown = false
    }
}
