package cn.callerio.news.view.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Tells the user why the password must be set again: tip as the title, the server's extra text as
 * the message.
 */
class ResetPasswordDialog(private val activity: Activity, private val extra: String?, private val tip: String) {

    fun showDialog() {
        AlertDialog.Builder(activity)
            .setTitle(tip)
            .setMessage(extra)
            .setPositiveButton("我知道了", null)
            .show()
    }
}
