/*
 * Shows the account-management screen. It sets up the title bar and wires two rows: one opens the
 * profile page and the other opens the account-removal web page. It also keeps a cached UserInfo
 * field in step with MyApp's current user. That field is reloaded at creation, on each resume
 * (after the user-type response and after LoginStateHelper's refresh callback), when an
 * InitUserDataEvent arrives, and when a result with request code 3 returns. Every reload goes
 * through setUserInfo, the field's only writer.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.convert.TaskScoreParser
import cn.callerio.news.databinding.ActivityUserManagerBinding
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.service.nav.NavigationHelper
import cn.callerio.news.service.point.sensors.SensorTracker
import cn.callerio.news.ui.splash.helper.LoginStateHelper
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.basic.base.BaseActivity
import io.reactivex.internal.observers.BlockingBaseObserver

class UserManagerActivityJrjx : BaseActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; every later access returns
     * that same binding.
     */
    private val binding by lazy { ActivityUserManagerBinding.inflate(layoutInflater) }

    /**
     * Last user snapshot read from MyApp; it stays null until onCreate runs loadUserData.
     */
    private var userInfo: UserInfo? = null

    /**
     * Numeric user type parsed from the "type" entry of the user-type response; it stays 0 until a
     * response arrives.
     */
    private var userType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 设置标题栏
        val titlebarContainer = binding.root.findViewById<TitleBar>(R.id.titlebar_container)
        titlebarContainer.setTitle("账号管理")
        // The title bar's back arrow behaves like the system back key.
        titlebarContainer.setBackListener { _ ->
            onBackPressed()
        }

        // 设置点击事件
        setupClickListeners()

        // 加载用户数据
        loadUserData()
    }

    override fun onRegisterEvent() {
        // The subscription is tied to this activity's lifecycle, and each InitUserDataEvent is
        // handled by onInitUserData.
        EventBus.getInstance().subscribe(lifecycle, InitUserDataEvent::class.java) { event ->
            onInitUserData(event)
        }
    }

    private fun setupClickListeners() {
        // 个人信息点击事件
        binding.layoutUserInfo.setOnClickListener { v ->
            openUserInfo()
        }

        // 注销点击事件
        binding.layoutAccountRemove.setOnClickListener { v ->
            logout()
        }
    }

    /**
     * 打开个人信息页
     */
    private fun openUserInfo() {
        UserInfoActivityJrjx.launch(mActivity)
    }

    /**
     * 打开账号注销页
     */
    private fun logout() {
        // The click is reported before navigation starts, so it is logged even if opening the page
        // fails.
        SensorTracker.trackClick("my_setting_list_page", "my_setting_account_remove_tab", "账号注销")
        val url = "https://api.example/html/logout/index.html"
        NavigationHelper.openUrl(this, url)
    }

    /**
     * 加载用户数据
     */
    private fun loadUserData() {
        // Reads the user held by MyApp rather than requesting it; the network refreshes happen in
        // onResume.
        val user = MyApp.getUser()
        setUserInfo(user)
        loadUserLevel()
    }

    /**
     * 加载用户等级
     */
    private fun loadUserLevel() {
        SP2Util.getString("user_level")
    }

    /**
     * 保存用户信息
     */
    private fun setUserInfo(info: UserInfo) {
        this.userInfo = info
    }

    /**
     * 处理页面返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 3 reload the cached user; other results pass through to
        // the base class alone.
        if (requestCode == 3) {
            // 刷新用户数据
            val refreshedUser = MyApp.getUser()
            setUserInfo(refreshedUser)
        }
    }

    override fun onResume() {
        super.onResume()
        // 请求用户类型并刷新用户信息
        loadUserType()
        // Both requests run on every resume, including the first one right after onCreate. On
        // first display the user is therefore read from MyApp up to three times.
        refreshUserAsync()
    }

    private fun refreshUserAsync() {
        LoginStateHelper.refreshUser {
            // The write is posted to the UI thread, so setUserInfo runs on the main thread
            // whichever thread delivers the refresh callback.
            runOnUiThread {
                // When MyApp has no user after the refresh, the cached info keeps its previous
                // value.
                MyApp.getUser()?.let {
                    setUserInfo(it)
                }
            }
        }
    }

    private fun loadUserType() {
        ApiClient.getInstance()
            .fetchUserType()
            .doOnSubscribe {
                // The Disposable is handed to compositeDisposable on subscription, so the request
                // can be cancelled together with the activity's other subscriptions.
                compositeDisposable.add(it)
            }
            .subscribe(object : BlockingBaseObserver<BaseResponseModel<Map<String, String>>>() {
                override fun onNext(response: BaseResponseModel<Map<String, String>>) {
                    val items = response.items
                    // Looks up the "type" key, which yields null when the server omits it; that
                    // value goes to TaskScoreParser.parseInt unchanged.
                    userType = TaskScoreParser.parseInt(items["type"])
                    val user = MyApp.getUser()
                    setUserInfo(user)
                }

                // On failure, userType and the cached user keep their previous values.
                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * 用户数据初始化事件
     */
    fun onInitUserData(event: InitUserDataEvent) {
        if (MyApp.isLogin()) {
            // Returns early once isActFinish() reports true, so no update is made on a closing
            // screen.
            if (isActFinish()) return
            val user = MyApp.getUser()
            setUserInfo(user)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context makes start a no-op instead of throwing.
            if (context == null) return
            // The intent carries no extras; the screen reads all user data from MyApp itself.
            val intent = Intent(context, UserManagerActivityJrjx::class.java)
            context.startActivity(intent)
        }
    }
}
