/*
 * Looks up colors, strings and dp-to-pixel sizes in the application context's resources, which are
 * fetched again on each call.
 */
package cn.callerio.news.basic.utils

import cn.callerio.news.MyApp

/** The app's resources by id. */
object ResUtils {

    private val resources get() = MyApp.getAppContext().resources

    fun getColor(id: Int): Int = resources.getColor(id, null)

    fun getString(id: Int): String = resources.getString(id)

    fun dpToPx(dp: Int): Float = dp * resources.displayMetrics.density
}
