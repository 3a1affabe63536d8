/*
 * Lists 男 and 女 as single choices. select marks the current one before the dialog is built, and a
 * tap closes the dialog and reports the label with gender = index + 1.
 */
package cn.callerio.news.ui.usercenter.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Picks 男 (gender 1) or 女 (gender 2).
 */
class UserInfoSexPickerView(private val listener: OnSexSelectedListener) : DialogFragment() {

    interface OnSexSelectedListener {
        fun onSelected(sex: String, gender_new: Int)
    }

    private val sexes = arrayOf("男", "女")
    /**
     * -1 checks no item; select(1) gives 0 (男), select(2) gives 1 (女), and select(0) gives -1,
     * none checked.
     */
    private var selected = -1

    /**
     * Takes effect only when called before show, since onCreateDialog reads selected once.
     */
    fun select(gender: Int) {
        selected = gender - 1
    }

    fun show(manager: FragmentManager) {
        show(manager, "sex_picker")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(sexes, selected) { dialog, which ->
                dialog.dismiss()
                // which is 0 or 1, so the reported gender is 1 or 2.
                listener.onSelected(sexes[which], which + 1)
            }
            .create()
}
