package cn.callerio.news.ui.usercenter.view

import android.widget.EditText

interface UserInfoInputListener {
    /**
     * True keeps the input open (the content was refused).
     */
    fun onSubmit(inputView: EditText, content: CharSequence): Boolean
}
