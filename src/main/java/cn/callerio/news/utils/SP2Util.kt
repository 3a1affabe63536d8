package cn.callerio.news.utils

import android.content.Context
import cn.callerio.news.MyApp

/**
 * The app's plain preferences.
 */
object SP2Util {

    private val prefs get() = MyApp.getAppContext().getSharedPreferences("sp2", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String): String? = prefs.getString(key, null)
}
