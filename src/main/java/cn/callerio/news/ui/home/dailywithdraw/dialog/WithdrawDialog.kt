/*
 * Builds a one-button alert with the signed-in user's current coin count.
 */
package cn.callerio.news.ui.home.dailywithdraw.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import cn.callerio.news.MyApp

/** The daily tip that the user's coins can be withdrawn. */
class WithdrawDialog : DialogFragment() {

    /**
     * The count is read each time the dialog is built, and the button only closes it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle("今日可提现")
            .setMessage("你有${MyApp.getUser().score}金币，可在“我的”提现").setPositiveButton("知道了", null).create()
}
