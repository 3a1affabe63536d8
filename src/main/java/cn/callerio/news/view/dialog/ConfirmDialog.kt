package cn.callerio.news.view.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Asks to confirm message; the confirm button (confirmText) runs listener.
 */
class ConfirmDialog(context: Context, message: String, confirmText: String, private val listener: View.OnClickListener) {

    private val dialog = AlertDialog.Builder(context)
        .setMessage(message)
        .setNegativeButton("取消", null)
        .setPositiveButton(confirmText, null)
        .create()

    fun show() {
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            listener.onClick(it)
            dialog.dismiss()
        }
    }
}
