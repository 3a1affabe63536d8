/*
 * Hides the soft keyboard for a view through the utilcode library.
 */
package cn.callerio.news.basic.utils

import android.view.View

object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(view: View) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view)
    }
}
