/*
 * Copies text to the system clipboard through the application context, so no screen is needed.
 */
package cn.callerio.news.basic.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cn.callerio.news.MyApp
import cn.callerio.news.utils.ToastUtils

object ClipboardUtils {

    /** Copies text and tells the user so with toast. */
    @JvmStatic
    fun copyText(text: String?, toast: String) {
        copy(text)
        ToastUtils.toast(toast)
    }

    @JvmStatic
    fun copy(text: String?) {
        val clipboard = MyApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the current primary clip with a plain-text one.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
