package cn.callerio.news.extensions

import android.app.Activity
import android.content.Context
import cn.callerio.news.MyApp
import cn.callerio.news.model.ZqModel

/**
 * True when nobody is signed in; the sign-in page is opened then.
 */
fun Context.checkLogin(): Boolean {
    if (MyApp.isLogin()) return false
    ZqModel.getLoginModel().toWxLoginPage(this as? Activity, null, "", "")
    return true
}
