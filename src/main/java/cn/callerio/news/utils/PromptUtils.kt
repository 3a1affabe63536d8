package cn.callerio.news.utils

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object PromptUtils {

    /** Tells that the network is missing; retrying runs listener. */
    @JvmStatic
    fun showNetWorkErrorDialog(activity: Activity?, listener: DialogInterface.OnClickListener) {
        activity ?: return
        AlertDialog.Builder(activity)
            .setMessage("网络不可用，请检查网络后重试")
            .setNegativeButton("取消", null)
            .setPositiveButton("重试", listener)
            .show()
    }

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
