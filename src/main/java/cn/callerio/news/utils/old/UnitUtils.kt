package cn.callerio.news.utils.old

import android.content.Context

object UnitUtils {

    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
