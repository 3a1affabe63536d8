package cn.callerio.news.ui.newtask.manager

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import cn.callerio.news.MyApp
import cn.callerio.news.utils.SP2Util

/** Welcomes a user after their first sign-in on this device: once for each user. */
object FirstLoginHelper {

    @JvmStatic
    fun show(activity: Activity?) {
        if (activity == null || activity.isFinishing || !MyApp.isLogin()) return
        val key = "first_login_shown_${MyApp.getUser().uid}"
        if (SP2Util.getBoolean(key, false)) return
        SP2Util.putBoolean(key, true)
        AlertDialog.Builder(activity).setTitle("登录成功").setMessage("阅读文章、完成任务即可赚取金币")
            .setPositiveButton("去赚金币", null).show()
    }
}
