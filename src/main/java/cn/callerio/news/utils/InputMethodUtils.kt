/*
 * Hides an activity's soft keyboard through utilcode's KeyboardUtils.
 */
package cn.callerio.news.utils

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

object InputMethodUtils {

    @JvmStatic
    fun hideSoftInput(activity: Activity) {
        KeyboardUtils.hideSoftInput(activity)
    }
}
