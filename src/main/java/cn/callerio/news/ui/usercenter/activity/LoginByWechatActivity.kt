/*
 * The sign-in page. A tap on the WeChat button shows the loading state and hands a callback to the
 * login model's wxLogin. Success starts the next intent, sets RESULT_OK and finishes. Failure
 * hides the loading state and toasts the message, leaving the page open so the user can try again.
 */
package cn.callerio.news.ui.usercenter.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.databinding.ActivityLoginByWechatBinding
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.utils.ToastUtils

/**
 * The sign-in page: signs in with WeChat, then returns RESULT_OK (and opens the intent it was
 * given, if any).
 */
class LoginByWechatActivity : BaseActivity() {

    private val binding by lazy { ActivityLoginByWechatBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.btnWechatLogin.setOnClickListener {
            showLoading()
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {
                    hideLoading()
                    // The next screen starts before finish, so once this page closes it sits where
                    // this page was. With no next intent, only the result is left.
                    intent.getParcelableExtra<Intent>(NEXT)?.let { startActivity(it) }
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onFail(message: String) {
                    hideLoading()
                    ToastUtils.toast(message)
                }
            })
        }
    }

    companion object {
        private const val NEXT = "next"

        @JvmStatic
        fun start(activity: Activity?, next: Intent?, from: String, extra: String) {
            // A null activity opens nothing; next may be null.
            activity ?: return
            activity.startActivity(Intent(activity, LoginByWechatActivity::class.java)
                .putExtra(NEXT, next).putExtra("from", from).putExtra("extra", extra))
        }
    }
}
