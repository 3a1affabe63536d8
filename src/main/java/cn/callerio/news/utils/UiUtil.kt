package cn.callerio.news.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import cn.callerio.news.MyApp
import com.blankj.utilcode.util.SizeUtils

object UiUtil {

    @JvmStatic
    fun getString(resId: Int): String = MyApp.getAppContext().getString(resId)

    @JvmStatic
    fun getDrawable(resId: Int): Drawable = ContextCompat.getDrawable(MyApp.getAppContext(), resId)!!

    @JvmStatic
    fun getColor(resId: Int): Int = ContextCompat.getColor(MyApp.getAppContext(), resId)

    @JvmStatic
    fun dp2px(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())
}
