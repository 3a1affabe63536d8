/*
 * Wraps an AlertDialog around one EditText capped by a LengthFilter. setContent fills the field,
 * and show opens the dialog, then replaces the OK button's click handler so that the listener
 * decides whether the dialog closes.
 */
package cn.callerio.news.ui.usercenter.view

import android.app.Activity
import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

/**
 * A text input of at most maxLength characters; submitting hands the text to the listener.
 */
class UserInfoInputView(activity: Activity, maxLength: Int, private val listener: UserInfoInputListener) {

    /**
     * The LengthFilter cuts typed or pasted text at maxLength, and text from setContent passes
     * through it as well.
     */
    private val editText = EditText(activity).apply { filters = arrayOf(InputFilter.LengthFilter(maxLength)) }

    private val dialog = AlertDialog.Builder(activity)
        .setView(editText)
        .setNegativeButton("取消", null)
        .setPositiveButton("确定", null)
        .create()

    fun setContent(content: String?) {
        editText.setText(content)
    }

    fun show() {
        dialog.show()
        // Set after dialog.show(), since getButton returns the button only once the dialog is
        // shown; a listener given to the builder would always dismiss.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            if (!listener.onSubmit(editText, editText.text)) dialog.dismiss()
        }
    }
}
