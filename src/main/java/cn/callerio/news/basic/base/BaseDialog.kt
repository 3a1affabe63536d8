/*
 * Base for dialogs that hand their layout to initDialog.
 */
package cn.callerio.news.basic.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog

/**
 * The app's dialogs: their own view on a clear window.
 */
open class BaseDialog(context: Context) : AppCompatDialog(context) {

    protected fun initDialog(view: View) {
        setContentView(view)
        // A clear window background lets the view's own shape and corners show; the window matches
        // its parent's width and wraps its content's height.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
