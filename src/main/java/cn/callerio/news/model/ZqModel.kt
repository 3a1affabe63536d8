package cn.callerio.news.model

import android.content.Context
import cn.callerio.news.MyApp
import com.google.gson.Gson

/**
 * The app's models; the login model keeps the signed-in user in the app's preferences.
 */
object ZqModel {

    private val loginModel = LoginModel()

    @JvmStatic
    fun getLoginModel(): LoginModel = loginModel

    class LoginModel {

        private val gson = Gson()

        private val prefs get() = MyApp.getAppContext().getSharedPreferences("login", Context.MODE_PRIVATE)

        fun getUser(): UserInfo = prefs.getString("user", null)?.let { gson.fromJson(it, UserInfo::class.java) } ?: UserInfo()

        fun updateUser(info: UserInfo) {
            prefs.edit().putString("user", gson.toJson(info)).apply()
        }
    }
}
