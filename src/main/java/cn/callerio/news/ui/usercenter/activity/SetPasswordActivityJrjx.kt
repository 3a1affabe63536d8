/*
 * Runs the screen for setting, changing or recovering a password, with the mode taken from the
 * "enterType" intent extra. onCreate inflates the layout, then setupViewsByMode shows either an
 * editable phone field (recovery) or a fixed phone label (other modes) and builds the 60-second
 * resend timer, and bindListeners wires the buttons, watchers and focus handlers. The code button
 * runs resolvePhone and then getSmsCode, and starts the countdown only after the request succeeds.
 * Confirm checks the password pattern, resolves the phone, sends a hashed password to setPassword,
 * and handles the result by mode before finishing with RESULT_OK.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.callback.SimpleTextWatcher
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.AnimationUtils2
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.network.NetworkErrors
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.network.NetworkErrorType
import cn.callerio.news.service.point.sensors.SensorsPageProvider
import cn.callerio.news.ui.splash.helper.LoginStateHelper
import cn.callerio.news.utils.EncryptUtils
import cn.callerio.news.utils.SpaceFilter
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.dialog.ResetPasswordDialog
import cn.callerio.news.extensions.setVisible

import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * 设置、修改或找回密码页面
 */
class SetPasswordActivityJrjx : BaseActivity(), SensorsPageProvider {

  /**
   * Each view is looked up on first access, so nothing may touch these properties before
   * setContentView in onCreate.
   */
  private val confirmButtonLazy = lazy { findViewById<View>(R.id.btn_confirm) }
  private val editMsgCodeLineLazy = lazy { findViewById<View>(R.id.edit_msg_code_line) }
  private val editPasswordLineLazy = lazy { findViewById<View>(R.id.edit_password_line) }
  private val editPhoneLineLazy = lazy { findViewById<View>(R.id.edit_phone_line) }
  private val etMsgCodeLazy = lazy { findViewById<EditText>(R.id.et_msg_code) }
  private val etPasswordLazy = lazy { findViewById<EditText>(R.id.et_password) }
  private val etPhoneLazy = lazy { findViewById<EditText>(R.id.et_phone) }
  private val ivClearMsgCodeLazy = lazy { findViewById<ImageView>(R.id.iv_clear_msg_code) }
  private val ivClearPasswordLazy = lazy { findViewById<ImageView>(R.id.iv_clear_password) }
  private val ivClearPhoneLazy = lazy { findViewById<ImageView>(R.id.iv_clear_phone) }
  private val ivSetPasswordBackLazy = lazy { findViewById<ImageView>(R.id.iv_set_password_back) }
  private val ivShowHidePasswordLazy = lazy { findViewById<ImageView>(R.id.iv_show_hide_password) }
  private val llEditPhoneLazy = lazy { findViewById<View>(R.id.ll_edit_phone) }
  private val llGetMsgCodeLazy = lazy { findViewById<View>(R.id.ll_get_msg_code) }
  private val tvCodeGetMsgCodeLazy = lazy { findViewById<TextView>(R.id.tv_code_get_msg_code) }
  private val tvPasswordHintLazy = lazy { findViewById<TextView>(R.id.tv_password_hint) }
  private val tvPhoneGetMsgCodeLazy = lazy { findViewById<TextView>(R.id.tv_phone_get_msg_code) }
  private val tvPwdPhoneLazy = lazy { findViewById<TextView>(R.id.tv_pwd_phone) }
  private val tvPwdTitleLazy = lazy { findViewById<TextView>(R.id.tv_pwd_title) }

  /**
   * Accepts 8 to 20 ASCII letters or digits with at least one digit and one letter: "abc12345"
   * passes, "abcdefgh" fails for lack of a digit, and "abc_1234" fails on the underscore.
   */
  private val passwordPattern = Regex("^(?=.*[0-9])(?=.*([a-z]|[A-Z]))[a-zA-Z0-9]{8,20}$")
  /**
   * Also feeds the LengthFilter, so typing stops at the same upper bound the pattern enforces.
   */
  private val maxPasswordLength = 20
  /**
   * The trimmed password must reach this length before the confirm button is enabled.
   */
  private val minPasswordLength = 8

  /**
   * The trimmed code must reach this length before the confirm button is enabled.
   */
  private val minCodeLength = 4


  /**
   * A value of 1 selects recovery and 2 selects set-password, which is also the default when the
   * extra is missing; any other value takes the change-password branches.
   */
  private val enterTypeLazy = lazy {
    intent.getIntExtra("enterType", 2)
  }
  /**
   * Falls back to an empty string, so later length checks never see null.
   */
  private val mobileLazy = lazy {
    intent.getStringExtra("mobile") ?: ""
  }

  private val confirmButtonView: View by confirmButtonLazy
  private val editMsgCodeLine: View by editMsgCodeLineLazy
  private val editPasswordLine: View by editPasswordLineLazy
  private val editPhoneLine: View by editPhoneLineLazy
  private val etMsgCode: EditText by etMsgCodeLazy
  private val etPassword: EditText by etPasswordLazy
  private val etPhone: EditText by etPhoneLazy
  private val ivClearMsgCode: ImageView by ivClearMsgCodeLazy
  private val ivClearPassword: ImageView by ivClearPasswordLazy
  private val ivClearPhone: ImageView by ivClearPhoneLazy
  private val ivSetPasswordBack: ImageView by ivSetPasswordBackLazy
  private val ivShowHidePassword: ImageView by ivShowHidePasswordLazy
  private val llEditPhone: View by llEditPhoneLazy
  private val llGetMsgCode: View by llGetMsgCodeLazy
  private val tvCodeGetMsgCode: TextView by tvCodeGetMsgCodeLazy
  private val tvPasswordHint: TextView by tvPasswordHintLazy
  private val tvPhoneGetMsgCode: TextView by tvPhoneGetMsgCodeLazy
  private val tvPwdPhone: TextView by tvPwdPhoneLazy
  private val tvPwdTitle: TextView by tvPwdTitleLazy

  private val enterType: Int by enterTypeLazy
  private val mobile: String by mobileLazy

  /**
   * Starts false, so the field is masked until the eye icon flips it.
   */
  private var passwordVisible = false
  private var sendCount = 0
  /**
   * Created in setupViewsByMode and cancelled in onDestroy.
   */
  private var countDownTimer: CountDownTimer? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_set_password)
    // Must run before bindListeners: it creates countDownTimer, and sendVerifyCode only starts the
    // timer through a null-safe call.
    setupViewsByMode()
    bindListeners()
  }

  /**
   * 根据页面类型设置视图
   */
  private fun setupViewsByMode() {
    val forgetMode = isForgetPasswordMode()
    if (forgetMode) {
      // 找回密码模式
      tvPwdTitle.text = "忘记密码"
      etPhone.setText(mobile)
      etPhone.setSelection(mobile.length)
      ivClearPhone.visibility = if (mobile.isNotEmpty()) View.VISIBLE else View.INVISIBLE
      // Uses the same 18f/15f size rule as the text watcher, so a prefilled number looks like a
      // typed one.
      etPhone.textSize = if (mobile.isNotEmpty()) 18f else 15f
      tvPwdPhone.visibility = View.GONE
      llEditPhone.visibility = View.VISIBLE
      editPhoneLine.visibility = View.VISIBLE
      llGetMsgCode.visibility = View.GONE
    } else {
      // 设置/修改密码模式
      tvPwdTitle.text = if (isSetPasswordMode()) "设置密码" else "修改密码"
      tvPwdPhone.visibility = View.VISIBLE
      llEditPhone.visibility = View.GONE
      editPhoneLine.visibility = View.GONE
      llGetMsgCode.visibility = View.VISIBLE

      // 显示手机号，11 位的本地号码中间四位脱敏
      val userMobile = MyApp.getUser()?.mobile.orEmpty()
      // The logged-in user's mobile is shown unchanged; otherwise an 11-character extra is masked
      // at indices 3 to 6, e.g. "12345678901" becomes "123****8901"; otherwise the extra is shown
      // as is, even if empty.
      when {
        userMobile.isNotEmpty() -> tvPwdPhone.text = userMobile
        mobile.isNotEmpty() && mobile.length == 11 -> {
          tvPwdPhone.text = StringBuilder(mobile).replace(3, 7, "****").toString()
        }

        else -> tvPwdPhone.text = mobile
      }
    }
    createCountDownTimer()
  }

  /**
   * 创建倒计时
   */
  private fun createCountDownTimer() {
    // Runs 60 s and ticks every second; the label shows whole seconds by integer division, e.g.
    // 45500 ms gives "45s后重发".
    countDownTimer = object : CountDownTimer(60000L, 1000L) {
      override fun onTick(millisUntilFinished: Long) {
        // Updates the code button that is visible in the current mode, which is the one
        // sendVerifyCode disabled.
        if (isForgetPasswordMode()) {
          tvPhoneGetMsgCode.text = String.format("%ss后重发", millisUntilFinished / 1000)
        } else {
          tvCodeGetMsgCode.text = String.format("%ss后重发", millisUntilFinished / 1000)
        }
      }

      // Clears the selected state, restores the label and re-enables the button so another code
      // can be requested.
      override fun onFinish() {
        if (isForgetPasswordMode()) {
          tvPhoneGetMsgCode.isSelected = false
          tvPhoneGetMsgCode.text = "获取验证码"
          setViewEnabled(tvPhoneGetMsgCode, true)
        } else {
          tvCodeGetMsgCode.isSelected = false
          tvCodeGetMsgCode.text = "获取验证码"
          setViewEnabled(tvCodeGetMsgCode, true)
        }
      }
    }
  }

  /**
   * 绑定点击监听
   */
  private fun bindListeners() {
    // 返回按钮
    ivSetPasswordBack.setOnClickListener { v -> finish() }

    // 发送验证码
    tvPhoneGetMsgCode.setOnClickListener { sendVerifyCode() }
    // Both buttons share one handler, and setupViewsByMode leaves only one of them visible.
    tvCodeGetMsgCode.setOnClickListener { sendVerifyCode() }

    // 初始化密码显示状态
    togglePasswordVisibility()

    // 密码显示/隐藏
    ivShowHidePassword.setOnClickListener {
      // The flag is flipped first, and togglePasswordVisibility then reads it.
      passwordVisible = !passwordVisible
      togglePasswordVisibility()
    }

    // 确认提交
    confirmButtonView.setOnClickListener { submitPassword() }

    // 密码输入过滤（不允许空格，最大长度）
    etPassword.filters = arrayOf(
      SpaceFilter(),
      InputFilter.LengthFilter(maxPasswordLength)
    )

    // 清除按钮
    bindClearButton(etPhone, ivClearPhone)
    // Each watcher recomputes the confirm state from both the code and password fields, whichever
    // field changed; the phone field is not part of that check.
    bindClearButton(etMsgCode, ivClearMsgCode)
    bindClearButton(etPassword, ivClearPassword)

    // 焦点变化
    bindFocusListener(etPhone)
    bindFocusListener(etMsgCode)
    bindFocusListener(etPassword)
  }

  /**
   * 发送验证码
   */
  private fun sendVerifyCode() {
    // A null result means validatePhone has already shown a toast and shaken the field, so this
    // method just stops.
    val phone = resolvePhone() ?: return
    this.sendCount++
    showLoading()
    // The subscription is added to the base class's compositeDisposable.
    compositeDisposable.add(
      ApiClient.service().getSmsCode(
        phone,
        "cgpass",
        "sms",
        null
      ).subscribe(
        { model ->
          hideLoading()
          ToastUtils.toast("验证码已发送")
          if (isForgetPasswordMode()) {
            tvPhoneGetMsgCode.isSelected = true
            setViewEnabled(tvPhoneGetMsgCode, false)
          } else {
            tvCodeGetMsgCode.isSelected = true
            setViewEnabled(tvCodeGetMsgCode, false)
          }
          // The countdown starts only after a successful response, so after an error the button
          // stays enabled for an immediate retry.
          countDownTimer?.start()
        },
        { e -> onCodeError(e) }
      )
    )
  }

  /**
   * 发送验证码错误处理
   */
  private fun onCodeError(e: Throwable) {
    hideLoading()
    // Shows a toast only when the error carries a non-empty message; the second argument is true
    // only for error code 202204.
    e.message?.takeIf { it.isNotEmpty() }?.let {
      val isServerError = (e as? YouthResponseException)?.errorCode == 202204
      ToastUtils.showToast(it, isServerError)
    }
  }

  /**
   * 绑定清除按钮
   */
  private fun bindClearButton(editText: EditText, clearButton: View) {
    editText.addTextChangedListener(object : SimpleTextWatcher() {
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        clearButton.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
        editText.textSize = if (s.isNotEmpty()) 18f else 15f
        // Example: code "1234" with password "abc1234" (7 characters) keeps confirm disabled until
        // one more password character is typed.
        val code = etMsgCode.text.toString().trim()
        val password = getTrimmedPassword()
        setViewEnabled(confirmButtonView, password.length >= minPasswordLength && code.length >= minCodeLength)
        // 密码提示
        if (editText === etPassword) {
          // The password hint is visible only while the password field is empty.
          tvPasswordHint.setVisible(s.isEmpty())
        }
      }
    })
    clearButton.setOnClickListener { clearEditText(editText, clearButton) }
  }

  /**
   * 清除输入框
   */
  private fun clearEditText(editText: EditText, clearButton: View) {
    // Clearing the text fires the watcher, which hides the clear button, resets the text size and
    // disables confirm.
    editText.setText(null)
  }

  /**
   * 绑定焦点监听
   */
  private fun bindFocusListener(editText: EditText) {
    editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
      onFocusChanged(v, hasFocus)
    }
  }

  /**
   * 焦点变化处理
   */
  private fun onFocusChanged(view: View, hasFocus: Boolean) {
    // Matches by view identity; any field other than phone or code is treated as the password
    // field, and only that field's underline follows hasFocus.
    when (view) {
      etPhone -> {
        editPhoneLine.isSelected = hasFocus
        editMsgCodeLine.isSelected = false
        editPasswordLine.isSelected = false
      }

      etMsgCode -> {
        editMsgCodeLine.isSelected = hasFocus
        editPhoneLine.isSelected = false
        editPasswordLine.isSelected = false
      }

      else -> {
        editPasswordLine.isSelected = hasFocus
        editPhoneLine.isSelected = false
        editMsgCodeLine.isSelected = false
      }
    }
  }

  /**
   * 解析手机号
   */
  private fun resolvePhone(): String? {
    return if (isForgetPasswordMode()) {
      val inputPhone = etPhone.text.toString().trim()
      // validatePhone returns true for invalid input, so an invalid number yields null here;
      // outside recovery the mobile extra is returned unchecked.
      if (validatePhone(inputPhone)) null else inputPhone
    } else mobile
  }

  /**
   * 验证手机号，不合法时返回 true
   */
  private fun validatePhone(phone: String): Boolean {
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.toast(R.string.phone_empty_info)
      AnimationUtils2.shake(this@SetPasswordActivityJrjx, etPhone)
      return true
    } else if (!Regex("1\\d{10}").matches(phone)) {
      ToastUtils.toast(R.string.phone_number_error)
      AnimationUtils2.shake(this@SetPasswordActivityJrjx, etPhone)
      return true
    }
    return false
  }

  /**
   * 提交密码
   */
  private fun submitPassword() {
    val code = etMsgCode.text.toString().trim()
    // The password is checked before the phone, so a bad password is reported first and a bad
    // phone never reaches the request.
    val password = validatePassword(getTrimmedPassword()) ?: return
    val passwordStr = password
    val phone = resolvePhone() ?: return
    // The request carries the MD5 of the SHA output with a fixed suffix appended, never the typed
    // password.
    val encryptedPassword = EncryptUtils.getMD5(EncryptUtils.encryptToSHA(passwordStr) + "ldfsyouth" )
    // doOnSubscribe registers the disposable and shows loading; doFinally hides loading after
    // success, error or disposal.
    val service = ApiClient.service().setPassword(phone, encryptedPassword, code, "", "")
      .doOnSubscribe { compositeDisposable.add(it) }
      .doOnSubscribe { showLoading() }
      .doFinally { hideLoading() }

    service.subscribe(object : BlockingBaseObserver<BaseResponseModel<UserInfo>>() {
        public override fun onNext(response: BaseResponseModel<UserInfo>) {
          // Set-password mode stores the returned user and finishes through
          // handleSetPasswordSuccess; recovery and change modes only show a toast and return the
          // phone field's text.
          if (isSetPasswordMode()) {
            val userInfo: UserInfo? = handleUserInfo(response)
            handleSetPasswordSuccess(userInfo)
          } else {
            showResultAndFinish()
          }
        }

        public override fun onError(e : Throwable) {
          if (e is YouthResponseException) {
            when (e.errorCode) {
              // Error 200401 opens ResetPasswordDialog with e.extra while the activity is still
              // alive, and otherwise falls back to the message toast.
              200401 -> if (getActivity() != null && !getActivity().isFinishing()) {
                ResetPasswordDialog(
                  getActivity(),
                  e.extra,
                  "取消成功，请重新设置密码"
                ).showDialog()
              } else {
                ToastUtils.toast(e.message ?: "密码设置失败")
              }

              else -> if (this@SetPasswordActivityJrjx.isSetPasswordMode()) {
                ToastUtils.toast(e.message ?: "密码设置失败")
              } else if (e.errorCode == 200338) {
                ToastUtils.toast(R.string.check_code_fail)
              } else if (e.errorCode == 200006 || e.errorCode == 200363) {
                ToastUtils.toast(R.string.phone_not_register)
              } else {
                ToastUtils.toast(e.message ?: "密码设置失败")
              }
            }
          } else if (e is NetworkErrors && e.errorType == NetworkErrorType.NETWORK) {
            ToastUtils.toast(R.string.no_network_info)
          }
        }
      })
  }

  /**
   * 处理用户信息
   */
  private fun handleUserInfo(response: BaseResponseModel<UserInfo>): UserInfo? {
    // Login state is refreshed whether or not items is null.
    val userInfo = response.items
    LoginStateHelper.updateLoginState()
    userInfo?.let {
      YouthSpUtils.IS_RED_PACKET_VERSION.set(it.red_packet_new_user == 1)
    }
    return userInfo
  }

  /**
   * 验证密码
   */
  private fun validatePassword(password: String): String? {
    // The pattern must match the whole trimmed string, so internal symbols or a single character
    // class fail.
    if (!passwordPattern.matches(password)) {
      ToastUtils.showToast("未满足密码设置要求，请重新输入")
      return null
    }
    return password
  }

  /**
   * 处理设置密码成功
   */
  private fun handleSetPasswordSuccess(userInfo: UserInfo?) {
    // With null user info nothing is stored and the page stays open; doFinally has already hidden
    // the loading view.
    if (userInfo == null) {
      return
    }
    ToastUtils.showSuccessToast("密码设置成功")
    // phone_status is set on the object before updateUser stores it.
    userInfo.phone_status = 1
    ZqModel.getLoginModel().updateUser(userInfo)
    setResult(RESULT_OK)
    finish()
  }

  /**
   * 显示结果并结束
   */
  private fun showResultAndFinish() {
    ToastUtils.showSuccessToast(
      if (isForgetPasswordMode()) "密码找回成功"
      else "密码设置成功"
    )
    val resultIntent = Intent()
    // The caller reads the phone field's current text under the "MOBILE" key.
    resultIntent.putExtra("MOBILE", etPhone.text.toString())
    setResult(RESULT_OK, resultIntent)
    finish()
  }

  /**
   * 设置视图启用状态
   */
  private fun setViewEnabled(view: View, enabled: Boolean) {
    // Enabled and clickable are always changed together, so a disabled view also ignores clicks.
    view.isEnabled = enabled
    view.isClickable = enabled
  }

  /**
   * 切换密码显示/隐藏
   */
  private fun togglePasswordVisibility() {
    if (passwordVisible) {
      // HideReturnsTransformationMethod shows the password as plain text.
      etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
      ivShowHidePassword.setImageResource(R.drawable.ic_show_password)
    } else {
      etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
      ivShowHidePassword.setImageResource(R.drawable.ic_hide_password)
    }
    // 光标移到末尾
    val content = getTrimmedPassword()
    // The trimmed length never exceeds the raw text length, so this selection always stays in
    // range.
    etPassword.setSelection(content.length)
  }

  /**
   * 获取修剪后的密码
   */
  private fun getTrimmedPassword(): String {
    return etPassword.text.toString().trim()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancelling stops ticks from updating views after the activity is destroyed.
    countDownTimer?.cancel()
  }

  /**
   * 是否为找回密码模式
   */
  private fun isForgetPasswordMode(): Boolean {
    // Only an enterType of 1 counts as recovery.
    return enterType == 1
  }

  /**
   * 是否为设置密码模式
   */
  private fun isSetPasswordMode(): Boolean {
    // An enterType of 2, or a missing extra, counts as set-password.
    return enterType == 2
  }

  companion object {
  }

  override fun getSensorsPageName(): String {
    // Gives an analytics page name only in recovery mode and an empty string otherwise.
    return if (enterType == 1) {
      "my_info_password_find_page"
    } else ""
  }

  override fun getSensorsPageTitle(): String {
    // Gives a title only in recovery mode and an empty string otherwise, matching
    // getSensorsPageName.
    return if (enterType == 1) {
      "找回密码页面"
    } else ""
  }
}
