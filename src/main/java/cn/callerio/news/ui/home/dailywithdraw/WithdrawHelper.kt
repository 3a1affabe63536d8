package cn.callerio.news.ui.home.dailywithdraw

import androidx.fragment.app.FragmentActivity
import cn.callerio.news.MyApp
import cn.callerio.news.ui.home.dailywithdraw.dialog.WithdrawDialog
import cn.callerio.news.utils.SP2Util
import com.blankj.utilcode.util.TimeUtils

/** Tells a signed-in user, once a day at the first played short video, that coins can be withdrawn. */
object WithdrawHelper {

    @JvmStatic
    fun show(activity: FragmentActivity, groupId: String, onDone: () -> Unit) {
        if (MyApp.isLogin() && !TimeUtils.isToday(SP2Util.getLong("withdraw_tip_time"))) {
            SP2Util.putLong("withdraw_tip_time", System.currentTimeMillis())
            WithdrawDialog().show(activity.supportFragmentManager, WithdrawDialog::class.java.simpleName)
        }
        onDone()
    }
}
