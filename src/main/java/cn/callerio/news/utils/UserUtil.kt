package cn.callerio.news.utils

import cn.callerio.news.MyApp
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import com.blankj.utilcode.util.ActivityUtils

object UserUtil {

    /**
     * Runs block when someone is signed in; otherwise opens the sign-in page instead.
     */
    @JvmStatic
    fun checkIsLogin(block: () -> Unit) {
        if (MyApp.isLogin()) {
            block()
        } else {
            ZqModel.getLoginModel().toWxLoginPage(ActivityUtils.getTopActivity(), null, "", "")
        }
    }

    /** The signed-in user (blank when nobody is). */
    @JvmStatic
    fun getUser(): UserInfo = MyApp.getUser()

    /** Whether userId is the signed-in user. */
    @JvmStatic
    fun isSelf(userId: String?): Boolean = MyApp.isLogin() && userId == MyApp.getUser().uid
}
