package cn.callerio.news.utils

import androidx.core.content.ContextCompat
import cn.callerio.news.MyApp

object UiUtil {

    @JvmStatic
    fun getString(resId: Int): String = MyApp.getAppContext().getString(resId)

    @JvmStatic
    fun getColor(resId: Int): Int = ContextCompat.getColor(MyApp.getAppContext(), resId)
}
