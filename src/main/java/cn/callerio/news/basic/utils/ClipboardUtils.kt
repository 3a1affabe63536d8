package cn.callerio.news.basic.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cn.callerio.news.MyApp

object ClipboardUtils {

    @JvmStatic
    fun copy(text: String?) {
        val clipboard = MyApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
