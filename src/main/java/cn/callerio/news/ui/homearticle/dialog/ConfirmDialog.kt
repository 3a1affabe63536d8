/*
 * A builder makes an AlertDialog with the message and a cancel button that only closes it; show
 * adds the confirm button and displays it, so the order is create, setMessage, build,
 * setOnConfirmListener, show.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Asks to confirm a message; confirming calls the listener's ok.
 */
class ConfirmDialog private constructor(private val dialog: AlertDialog) {

    interface OnConfirmListener {
        fun ok()
    }

    private var listener: OnConfirmListener? = null

    fun setOnConfirmListener(listener: OnConfirmListener): ConfirmDialog = apply { this.listener = listener }

    fun show() {
        // The listener is read only when the button is pressed, so with none set, confirming just
        // closes the dialog.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定") { _, _ -> listener?.ok() }
        dialog.show()
    }

    class Builder(private val activity: Activity) {
        private var message: String? = null

        fun setMessage(message: String): Builder = apply { this.message = message }

        fun build(): ConfirmDialog = ConfirmDialog(AlertDialog.Builder(activity).setMessage(message).setNegativeButton("取消", null).create())
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity): Builder = Builder(activity)
    }
}
