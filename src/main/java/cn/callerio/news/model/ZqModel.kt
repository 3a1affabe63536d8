package cn.callerio.news.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.event.HomeRefreshEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.ui.splash.helper.LoginStateHelper
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity
import com.google.gson.Gson
import kuaiwen.jyhc.js.wxapi.WxApiManager

/**
 * The app's models; the login model keeps the signed-in user in the app's preferences.
 */
object ZqModel {

    private val loginModel = LoginModel()

    @JvmStatic
    fun getLoginModel(): LoginModel = loginModel

    /** Drops the screens the models hold (the main screen closed); they hold none between calls. */
    @JvmStatic
    fun detachAll() {
    }

    class LoginModel {

        private val gson = Gson()

        private val prefs get() = MyApp.getAppContext().getSharedPreferences("login", Context.MODE_PRIVATE)

        fun getUser(): UserInfo = prefs.getString("user", null)?.let { gson.fromJson(it, UserInfo::class.java) } ?: UserInfo()

        fun updateUser(info: UserInfo) {
            prefs.edit().putString("user", gson.toJson(info)).apply()
        }

        /** Signs out: the stored user is forgotten. */
        fun logout() {
            prefs.edit().remove("user").apply()
            LoginStateHelper.updateLoginState()
        }

        /**
         * Signs in with WeChat: WeChat's one-time code is exchanged at the server for the user.
         */
        fun wxLogin(callBack: AbLoginCallBack) {
            WxApiManager.getInstance().login { code ->
                ApiClient.getInstance().wxLogin(code).subscribe({
                    updateUser(it.items)
                    LoginStateHelper.updateLoginState()
                    EventBus.getInstance().post(HomeRefreshEvent())
                    callBack.onSuccess()
                }, { callBack.onFail(it.message.orEmpty()) })
            }
        }

        /**
         * Opens the WeChat sign-in page; from names the place that asks.
         */
        fun toWxLoginPage(activity: Activity?, intent: Intent?, from: String, extra: String) {
            LoginByWechatActivity.start(activity, intent, from, extra)
        }
    }
}
