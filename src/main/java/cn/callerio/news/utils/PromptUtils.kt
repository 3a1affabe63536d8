package cn.callerio.news.utils

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object PromptUtils {

    /** Asks to confirm the message; confirming runs listener. */
    @JvmStatic
    fun showMessage(activity: Activity, messageId: Int, listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(activity)
            .setMessage(messageId)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定", listener)
            .show()
    }
}
