/*
 * A dialog that shows a withdraw result with a title, an HTML-formatted description and one action
 * button. The close icon only dismisses it, while the action button runs buttonRunnable first and
 * then dismisses. The task-center text is always hidden.
 */
package cn.callerio.news.ui.usercenter.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogWithdrawResultBinding
import cn.callerio.news.utils.StringUtils

class WithdrawResultDialog(
    context: Context,
    private val title: String,
    private val desc: String,
    private val button: String,
    val buttonRunnable: Runnable
) : BaseDialog(context) {

    /**
     * Inflated from the dialog's own layoutInflater on first access in onCreate.
     */
    private val binding by lazy {
        DialogWithdrawResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = binding.root
        initDialog(root)

        binding.ivClose.setOnClickListener(this::dismissOnClick)
        binding.tvTitle.text = title
        // desc goes through StringUtils.fromHtml, so its markup is shown as formatting rather than
        // as raw text.
        binding.tvDesc.text = StringUtils.fromHtml(desc)
        binding.tvButton.text = button
        binding.textGoTaskCenter.visibility = View.GONE
        binding.tvButton.setOnClickListener(this::runButtonAndDismiss)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun runButtonAndDismiss(view: View) {
        // The runnable runs before dismiss(), so it executes while the dialog is still showing.
        buttonRunnable.run()
        dismiss()
    }
}
