/*
 * Lets a user bind a mobile number in two steps: request an SMS code for a checked number, then
 * submit that number with the typed code. Tapping the get-code button checks the phone field,
 * stores the number in phone and calls sendSmsCode. When that succeeds, a 60-second timer disables
 * the button and shows the seconds left until onFinish enables it again. The bind button stays
 * disabled until the code field has four or more characters; bindPhone then sends the stored phone
 * and code, updates the cached user and closes with RESULT_OK. Both requests show loading while
 * subscribed and add their subscription to compositeDisposable.
 */
package cn.callerio.news.ui.usercenter.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.utils.AnimationUtils2
import cn.callerio.news.basic.utils.KeyboardUtils
import cn.callerio.news.callback.SimpleTextWatcher
import cn.callerio.news.databinding.ActivityBindPhoneBinding
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.SampleEvent
import cn.callerio.news.network.api.ApiCallback
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.service.nav.NavigationHelper
import cn.callerio.news.ui.splash.helper.LoginStateHelper
import cn.callerio.news.utils.InputMethodUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import com.blankj.utilcode.util.SpanUtils
import io.reactivex.disposables.Disposable

class BindPhoneActivityJrjx : BaseActivity() {

    /**
     * Read from the launching intent's "FROM" extra, falling back to 0 when there are no extras or
     * no such key.
     */
    private var fromSource = 0

    /**
     * Holds the number last accepted by onPhoneSubmitClick. bindPhone sends this value, not the
     * current field text, so an edit made after requesting a code is not sent until a new code is
     * requested.
     */
    private var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to the lazy binding inflates the layout that setupListeners then
        // wires.
        setContentView(binding.root)
        val extras = intent.extras
        fromSource = extras?.getInt("FROM") ?: 0
        setupListeners()

    }

    private fun setupListeners() {
        binding.ivBack.setOnClickListener(this@BindPhoneActivityJrjx::onBackClick)
        binding.tvGetCode.setOnClickListener(this@BindPhoneActivityJrjx::onPhoneSubmitClick)

        // Both fields share one handler, which uses the view argument to decide which layout to
        // highlight.
        binding.etPhone.setOnFocusChangeListener(this@BindPhoneActivityJrjx::onFocusChange)
        binding.etCode.setOnFocusChangeListener(this@BindPhoneActivityJrjx::onFocusChange)

        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // The clear icon is shown only while the field holds text, so emptying the field
                // through onClearPhoneClick hides it again.
                binding.ivClearPhone.visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            }
        })

        binding.etCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // Four or more characters enable binding: "123" keeps the button disabled and
                // "1234" enables it. There is no upper limit and no digit check here.
                val enabled = s.length > 3
                binding.btnBind.isEnabled = enabled
                binding.btnBind.isClickable = enabled
            }
        })

        binding.tvService.setOnClickListener(this@BindPhoneActivityJrjx::onServiceClick)
        binding.ivClearPhone.setOnClickListener(this@BindPhoneActivityJrjx::onClearPhoneClick)
        binding.btnBind.setOnClickListener(this@BindPhoneActivityJrjx::onSubmitCodeClick)
    }

    private fun onPhoneSubmitClick(view: View) {
        val inputPhone = binding.etPhone.getText().toString()
        if (TextUtils.isEmpty(inputPhone)) {
            ToastUtils.toast(R.string.phone_empty_info)
            AnimationUtils2.shake(this@BindPhoneActivityJrjx, binding.etPhone)
            return
        }

        // mobile number: "1" followed by ten digits
        if (!"1\\d{10}".toRegex().matches(inputPhone)) {
            ToastUtils.toast(R.string.phone_number_error)
            AnimationUtils2.shake(this@BindPhoneActivityJrjx, binding.etPhone)
            return
        }
        // Stored only after both checks pass. For example, "12345678901" (eleven characters) is
        // kept, while "+8612345678901" fails the whole-string match and leaves phone unchanged.
        phone = inputPhone
        sendSmsCode(inputPhone)
    }

    private fun onServiceClick(view: View) {
        KeyboardUtils.hideKeyboard(binding.etPhone)
        NavigationHelper.openUrl(
            this@BindPhoneActivityJrjx,
            "http://api.example/html/aboutPage/kf.html"
        )
    }

    private fun onFocusChange(view: View, hasFocus: Boolean) {
        // A layout is selected only when its own field reports gaining focus. Moving from phone to
        // code fires twice: the phone field losing focus clears both layouts, then the code field
        // gaining focus sets layoutCode to true.
        binding.layoutPhone.isSelected = if (view !== binding.etPhone) false else hasFocus
        binding.layoutCode.isSelected = if (view !== binding.etCode) false else hasFocus
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onClearPhoneClick(view: View) {
        // Setting null text fires the phone watcher, which hides the clear icon; the stored phone
        // field keeps its previous value.
        binding.etPhone.setText(null as? CharSequence)
    }

    private fun onSubmitCodeClick(view: View) {
        bindPhone(phone, binding.etCode.getText().toString())
    }

    private fun sendSmsCode(inputPhone: String) {
        // doFinally hides the loading indicator after success, error or disposal, so the indicator
        // never stays up after the request ends.
        ApiClient.getApiService().getSmsCode(inputPhone, "register", "sms", "1")
            .doFinally(::hideLoadingCallback)
            .doOnSubscribe(::showLoadingOnSubscribe)
            .subscribe(object : ApiCallback<BaseResponseModel<Any>>() {
                override fun onSuccess(model: BaseResponseModel<Any>) {
                    ToastUtils.toast("验证码已发送")
                    KeyboardUtils.hideKeyboard(binding.etPhone)
                    InputMethodUtils.hideSoftInput(activity)
                    // The button stays disabled until the timer's onFinish, which blocks repeat
                    // requests for the length of the countdown.
                    binding.tvGetCode.setEnabled(false)
                    binding.tvGetCode.setClickable(false)
                    timer.start()
                }

                override fun onFailure(
                    errorCode: Int, message: String,
                    isShowToast: Boolean
                ) {
                    // The toast's second argument is true only when errorCode equals 202204; every
                    // other failure passes false.
                    ToastUtils.showToast(message, errorCode == 202204)
                }
            })
    }

    private fun hideLoadingCallback() {
        hideLoading()
    }

    private fun showLoadingOnSubscribe(disposable: Disposable) {
        showLoading()
        // Adds the request to the activity's compositeDisposable alongside the bind request.
        compositeDisposable.add(disposable)
    }

    // 60 s countdown before another code can be requested
    private val timer: CountDownTimer by lazy {
        // Built on first use, which is either the first successful code request or the cancel in
        // onDestroy.
        object : CountDownTimer(
            60000, 1000
        ) {
            override fun onTick(time: Long) {
                val spanUtils = SpanUtils.with(binding.tvGetCode)
                // Integer division truncates the remaining milliseconds, so 59400 ms shows as 59.
                spanUtils.append((time / 1000).toString())
                spanUtils.setForegroundColor(UiUtil.getColor(R.color.color_15bf71))
                spanUtils.append("后可重发")
                spanUtils.setForegroundColor(
                    UiUtil.getColor(R.color.color_858585)
                )
                // create() applies the two coloured spans to tvGetCode, replacing its previous
                // text on every tick.
                spanUtils.create()
            }

            override fun onFinish() {
                binding.tvGetCode.setTextColor(
                    UiUtil.getColor(R.color.color_15bf71)
                )
                // Restores the original label and colour and allows a new code request.
                binding.tvGetCode.setText("获取验证码")
                binding.tvGetCode.setEnabled(true)
                binding.tvGetCode.setClickable(true)
            }
        }
    }


    private fun bindPhone(
        phone: String,
        code: String
    ) {
        // Sends the stored phone, not the field text, together with the typed code.
        ApiClient.getApiService().bindMobile(
            phone, code
        ).doOnSubscribe(::showLoadingOnBind)
            .doFinally(::hideLoadingOnBind)
            .subscribe(object : ApiCallback<BaseResponseModel<UserInfo>>() {
                override fun onSuccess(model: BaseResponseModel<UserInfo>) {
                    // Changes the cached user object and then saves it through updateUser, so
                    // later reads see the bound number and phone_status 1.
                    val user = MyApp.getUser()
                    user.mobile = phone
                    user.phone_status =
                        1
                    ZqModel.getLoginModel()
                        .updateUser(
                            user
                        )
                    InputMethodUtils.hideSoftInput(activity)
                    LoginStateHelper.updateLoginState()
                    ToastUtils.showToast("成功绑定手机号")
                    // RESULT_OK reports success to a caller that started this screen for a result.
                    // The SampleEvent post below still runs, because finish() only schedules the
                    // close.
                    setResult(RESULT_OK)
                    finish()
                    EventBus.getInstance()
                        .post(
                            SampleEvent(1)
                        )
                }

                override fun onFailure(
                    errorCode: Int, message: String,
                    isShowToast: Boolean
                ) {
                    // The activity stays open on failure, so the user can correct the code and try
                    // again.
                    ToastUtils.showToast(message)
                }
            })
    }

    private fun showLoadingOnBind(disposable: Disposable) {
        showLoading()
        compositeDisposable.add(disposable)
    }

    private fun hideLoadingOnBind() {
        hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to tvGetCode after destruction. If no code
        // was ever sent, this access creates the timer only to cancel it.
        timer.cancel()
    }


    /**
     * Inflated on first access in onCreate; the listeners and the timer all use this same
     * instance.
     */
    private val binding by lazy {
        ActivityBindPhoneBinding.inflate(layoutInflater)
    }

    companion object
}
