/*
 * Hosts the app's main screen. A bottom tab bar, launch intents and back presses all route through
 * showTab, which picks one fragment per tab and swaps it into a single container with hide/show
 * transactions. The companion Launcher either switches tabs on a running HomeActivity or starts a
 * new one with the tab in the "tabPosition" extra, which handleIntent reads back on create and on
 * new intents. currentFragment and currentTab are the shared state: commitFragment writes the
 * first and showTab the second, while reward entry, back handling and network refresh all read
 * them. Event-bus subscriptions connect login, message and config events to the tab label, the red
 * dot and task-center refreshes, and update checks throttle an update dialog through SP2Util
 * counters.
 */
package cn.callerio.news.ui.home_article

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import cn.callerio.news.MyApp as MyAppJrjx
import cn.callerio.news.R
import cn.callerio.news.base.GetPermissionActivity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.event.ForbiddenLoginEvent
import cn.callerio.news.basic.event.HomeRefreshEvent
import cn.callerio.news.basic.event.HomeResumeEvent
import cn.callerio.news.basic.utils.HandlerUtils
import cn.callerio.news.basic.utils.ResUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.log.LogUtils as AppLogger
import cn.callerio.news.thread.ThreadHelper as AsyncRunner
import cn.callerio.news.core.CacheManager
import cn.callerio.news.databinding.FragmentMainBinding
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.module.assist.MediaAssistManager
import cn.callerio.news.mob.module.billing.manager.CommonBillingHelper
import cn.callerio.news.mob.ui.service.MainProcessServiceJrjx
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NewTaskResult
import cn.callerio.news.model.Version
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.ExitDramaDetailEvent
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.model.event.HomeStyleChangeEvent
import cn.callerio.news.model.event.MessageStatusEvent
import cn.callerio.news.model.event.ShowFirstLoginEvent
import cn.callerio.news.model.event.ThirdStartAppOnlineMessageEvent
import cn.callerio.news.model.event.VideoAdPlayEvent
import cn.callerio.news.network.ApiTransformer as RxTransformers
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.core.AppLaunchTracker
import cn.callerio.news.service.point.sensors.SensorTracker as SensorsPageTracker
import cn.callerio.news.third.sdk.ThirdPartyHelper
import cn.callerio.news.third.jpush.JPushHelper
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawHelper
import cn.callerio.news.ui.home_article.fragment.HomeFragment
import cn.callerio.news.ui.homearticle.fragment.HomeNewFragment
import cn.callerio.news.ui.home_article.fragment.HomeHotRankFragment as HotRankFragment
import cn.callerio.news.ui.home_article.helper.ExitHelper
import cn.callerio.news.ui.home_article.helper.HomeGuideHelper
import cn.callerio.news.ui.newtask.TaskCenterNewFragment
import cn.callerio.news.ui.newtask.manager.FirstLoginHelper
import cn.callerio.news.ui.newtask.manager.NewTaskManager
import cn.callerio.news.ui.reward.RewardManager
import cn.callerio.news.ui.reward.impl.RewardAd as RewardProvider
import cn.callerio.news.ui.shortvideo2.ShortVideoFragment
import cn.callerio.news.ui.splash.GrayStyleHelper
import cn.callerio.news.ui.splash.config.AppConfigHolder as AppConfigHelper
import cn.callerio.news.ui.splash.config.ConfigLoader
import cn.callerio.news.ui.splash.config.ResumeActions
import cn.callerio.news.ui.splash.config.SplashState
import cn.callerio.news.ui.splash.config.ThirdStartHandler
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.ServerUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.YouthUtils
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.utils.sputils.YouthSpDeviceUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.dialog.ReadDialogHelper
import com.baidu.mobads.sdk.api.SplashAd
import com.bumptech.glide.Glide
import com.component.common.core.control.preference.preference.PrefernceUtils
import com.liulishuo.filedownloader.FileDownloader
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.youth.mob.basic.helper.runMainThreadDelay
import java.io.Serializable

/**
 * 首页 Activity
 */
class HomeActivity : GetPermissionActivity(), YouthNetworkUtils.NetworkListener {

    /**
     * 底部标签位置
     */
    enum class TabPosition : Serializable {
        /**
         * Tab keys. The enum is Serializable so a value can travel in the "tabPosition" intent
         * extra. showTab gives TASK, MINE and RANK their own fragments and sends every other
         * value, including SHORT_VIDEO, EXTRA and GUESS_SONG, to the home fragment.
         */
        HOME,           // 首页
        SHORT_VIDEO,    // 小视频
        TASK,           // 任务
        MINE,           // 我的
        EXTRA,          // 备用
        RANK,           // 热榜
        GUESS_SONG      // 猜歌
    }

    /**
     * Inflated lazily on first access. setContentView in onCreate touches it first, so every later
     * binding use sees that same view tree.
     */
    private val binding: FragmentMainBinding by lazy { FragmentMainBinding.inflate(layoutInflater) }

    // 导航栏原始颜色
    private var originalNavBarColor: Int? = null

    /**
     * The tab last passed to showTab, and null until handleIntent shows the first tab during
     * onCreate. onBackPressed reads it to decide whether back returns to HOME.
     */
    private var currentTab: TabPosition? = null

    /**
     * Created eagerly so onFragmentCommitted can run it after every tab commit, which re-evaluates
     * the reward entry for the new current fragment. getPendingRunnable exposes this same
     * instance.
     */
    private var pendingRunnable: Runnable? = Runnable { updateRewardEntry() }

    /**
     * The fragment shown in R.id.fragment_container, and commitFragment is its only writer.
     * getRewardController, onBackPressed, recordTabChange and onNetworkStateChanged all branch on
     * its type.
     */
    private var currentFragment: Fragment? = null

    // 记录最后一次返回键按下时间，用于实现双击退出
    private var lastBackPressTime = 0L

    /**
     * Built with this activity when the activity is constructed. prepare() runs again on create,
     * on login refresh and on HomeExitEvent, and its interceptBack methods run before the
     * double-press exit in onBackPressed.
     */
    private val exitHelper: ExitHelper = ExitHelper.create(this)

    /**
     * These views are looked up by id in bindViews instead of through binding. They stay null
     * until onCreate, which is why every use goes through safe calls.
     */
    private var mineTabPoint: View? = null
    private var bottomTabGroup: View? = null
    private var bottomTabLine: View? = null
    private var welfareTabText: TextView? = null
    private var mineTabText: TextView? = null

    /**
     * The login state as seen in onCreate. onFragmentCommitted compares it with the current login
     * state to detect a login that happened after the screen opened.
     */
    private var wasLoggedIn = false

    companion object {

        /**
         * Set in onCreate and cleared in onDestroy, so it only refers to an activity between those
         * two callbacks.
         */
        private var instance: HomeActivity? = null

        /**
         * It is static, so it survives destruction and recreation of this activity within one
         * process. ResumeActions.onFirstResume therefore runs once per process, not once per
         * activity.
         */
        private var firstResumeDone = false

        val launcher = Launcher()

        /**
         * Launcher - 用于启动 HomeActivity 的辅助类
         */
        class Launcher internal constructor() {

            // Passes no tab, so openTab chooses the default.
            fun open(activity: Activity?) {
                openTab(activity, null)
            }

            // A null tab resolves to HOME in every branch here, including restricted mode and teen
            // mode. When the caller already is a HomeActivity, the tab switches in place with no
            // intent. Otherwise the tab is put in the "tabPosition" extra for handleIntent.
            fun openTab(activity: Activity?, tabPosition: TabPosition?) {
                var tabPosition = tabPosition
                if (tabPosition == null) {
                    tabPosition = if (AppConfigHelper.isRestricted()) {
                        TabPosition.HOME
                    } else {
                        TabPosition.HOME
                    }
                    if (YouthSpUtils.teenMode.get() as Boolean) {
                        tabPosition = TabPosition.HOME
                    }
                }
                if (activity is HomeActivity) {
                    activity.showTab(tabPosition, false)
                } else {
                    val startIntent = Intent(activity, HomeActivity::class.java)
                    startIntent.putExtra("tabPosition", tabPosition as Serializable)
                    startWithIntent(activity, startIntent)
                }
            }

            // Always lands on HOME and passes the channel id as the "channel_id" extra. Nothing in
            // this activity reads that extra.
            fun openChannel(activity: Activity?, catid: String) {
                val startIntent = Intent(activity, HomeActivity::class.java)
                startIntent.putExtra("tabPosition", TabPosition.HOME as Serializable)
                startIntent.putExtra("channel_id", catid)
                startWithIntent(activity, startIntent)
            }

            // Opens the TASK tab and adds a "browseEarnReward" float extra. Nothing in this
            // activity reads that extra back.
            fun openTaskReward(activity: Activity?, browseEarnReward: Float) {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("tabPosition", TabPosition.TASK as Serializable)
                intent.putExtra("browseEarnReward", browseEarnReward)
                startWithIntent(activity, intent)
            }

            // AppLaunchTracker.track() runs before the null check, so the launch is recorded even
            // when activity is null and nothing starts. FLAG_ACTIVITY_CLEAR_TOP removes activities
            // stacked above an existing HomeActivity in the task. The zero transition values turn
            // off the open animation.
            private fun startWithIntent(activity: Activity?, startIntent: Intent) {
                AppLaunchTracker.track()
                if (activity == null) return
                startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                YouthUtils.safeStartActivity(activity, startIntent)
                activity.overridePendingTransition(0, 0)
            }
        }

        /**
         * These are static entry points for Java callers, and each one delegates to launcher.
         */
        @JvmStatic
        fun launchHome(activity: Activity?) {
            launcher.open(activity)
        }

        @JvmStatic
        fun launchHomeTab(activity: Activity?, position: TabPosition?) {
            launcher.openTab(activity, position)
        }

        @JvmStatic
        fun launchHomeChannel(activity: Activity?, catid: String) {
            launcher.openChannel(activity, catid)
        }

        /**
         * Acts only when the forbidden-login flag flips from false to true. The flag is stored
         * before logout, so a repeated sticky event does nothing further.
         */
        private fun onForbiddenLoginEvent(event: ForbiddenLoginEvent?) {
            if (!(YouthSpDeviceUtils.forbiddenLogin.get() as Boolean)) {
                YouthSpDeviceUtils.forbiddenLogin.set(true)
                ZqModel.getLoginModel().logout()
                com.blankj.utilcode.util.AppUtils.relaunchApp(true)
            }
        }
    }

    /**
     * When the activity is already running, a new launch intent arrives here. It is handled the
     * same way as the intent from onCreate, including the tab switch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * This has two independent parts. A data Uri is parsed as a push payload and handed to
     * ThirdStartHandler, and the "tabPosition" extra picks the tab. ThirdPartyHelper.handleIntent
     * runs even when the intent is null.
     */
    private fun handleIntent(intent: Intent?) {
        AppLogger.debug("ztd", "ztd mob home push intent :" + (intent?.toString() ?: ""))
        if (intent != null) {
            val data = intent.data
            if (data != null) {
                val extra = ThirdPartyHelper.parsePushBean(data)
                AppLogger.debug("ztd", "home get intent :: $extra")
                ThirdStartHandler.instance()
                    .handle(extra, this)

            }
            val tabPosition = intent.getSerializableExtra("tabPosition") as? TabPosition
            // A missing extra or a value that isn't a TabPosition falls back to HOME. Passing
            // false lets showTab notify the fragment that ends up shown.
            showTab(tabPosition ?: TabPosition.HOME, false)
        }
        ThirdPartyHelper.getInstance().handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is a sticky subscription bound to this lifecycle, so a ForbiddenLoginEvent posted
        // before this activity existed is still delivered.
        EventBus.getInstance().subscribeSticky(lifecycle, ForbiddenLoginEvent::class.java) { onForbiddenLoginEvent(it) }

        // 应用灰色模式（如果已启用）
        if (AppConfigHelper.getAppConfig().is_gray_style == 1) {
            GrayStyleHelper.applyGrayStyle(window)
        }

        // Any exception is printed and swallowed so onCreate continues. Android only accepts
        // feature requests before content is set, which is why this comes before setContentView.
        try {
            // Window.FEATURE_ACTIVITY_TRANSITIONS
            requestWindowFeature(13)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setContentView(binding.root)
        // Registered right after the content view is set. The attached HomeSplashAdListener only
        // logs events.
        SplashAd.registerEnterTransition(this, 16, 160, HomeSplashAdListener())
        ModuleMediaConstants.forceInsertPreloadActivity(this)
        // The order here matters. bindViews fills the view fields that initHome (through
        // updateMineTabText) and setBottomBarDark use, and initHome commits the first tab through
        // handleIntent before the click listeners are bound.
        instance = this
        bindViews()
        initHome()
        bindTabClicks()
        // 保存原始导航栏颜色
        originalNavBarColor = window.navigationBarColor

        // Captured before the login page below may open, so a login completed on that page counts
        // as a change in onFragmentCommitted.
        wasLoggedIn = MyAppJrjx.isLogin()

        // Opens the WeChat login page at most once, because the flag is set to false right after.
        if (!MyAppJrjx.isLogin() && YouthSpUtils.isShowHomeLogin.get() as Boolean) {
            ZqModel.getLoginModel().toWxLoginPage(mAct, null, "home_feed", "")
            YouthSpUtils.isShowHomeLogin.set(false)
        }

        // 延迟 6.5 秒初始化计费 View
        binding.hideBillingView.postDelayed({ initBillingView() }, 6500L)

        // 启动后延迟检查是否有可用的中央任务
        runMainThreadDelay(2000L) {
            // Runs on the main thread two seconds after onCreate.
            MediaAssistManager.checkAvailableAssistTask()
        }
    }

    /**
     * Called 6.5 seconds after create, through postDelayed on hideBillingView itself.
     */
    private fun initBillingView() {
        CommonBillingHelper.initialBillingView(this, binding.hideBillingView)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        RewardManager.reset()
    }

    /**
     * Runs on every resume, so mode changes take effect without recreating the activity. The
     * welfare tab is hidden in teen mode or restricted mode, and the home tab is hidden in
     * restricted mode.
     */
    override fun onResume() {
        super.onResume()
        onFirstResume()
        // 标记首页已启动
        ModuleMediaSceneHelper.setHomeActivityStart(true)
        ModuleMediaSceneHelper.humanVerifyCheck(this)
        if (YouthSpUtils.teenMode.get() as Boolean) {
            binding.rlTabWelfare.visibility = View.GONE
        } else {
            if (AppConfigHelper.isRestricted()) {
                binding.rlTabWelfare.visibility = View.GONE
            } else {
                binding.rlTabWelfare.visibility = View.VISIBLE
            }
        }

        binding.llTabHome.visibility = if (AppConfigHelper.isRestricted()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        NewTaskManager.refresh(this, true)

        TaskCenterHelper.onHomeResume(activity)
    }

    /**
     * Guarded by the static firstResumeDone, so this runs only on the first resume in the process.
     */
    private fun onFirstResume() {
        if (firstResumeDone) {
            return
        }
        firstResumeDone = true
        ResumeActions.onFirstResume()
    }

    private fun bindViews() {
        mineTabPoint = findViewById(R.id.mine_tab_point)
        bottomTabGroup = findViewById(R.id.bottom_tab_group)
        bottomTabLine = findViewById(R.id.bottom_tab_line)
        welfareTabText = findViewById(R.id.welfareTabText)
        mineTabText = findViewById(R.id.mineTabText)
    }

    /**
     * The order here matters. handleIntent commits the first tab before initPostStartTasks
     * subscribes to version config and fires the update check. SplashState.init runs here only
     * when the state is already ready; otherwise onLoginEvent initializes it later.
     */
    private fun initHome() {
        isHomeActivityFinished()
        handleIntent(getIntent())
        checkUserSign()
        initPostStartTasks()
        exitHelper.prepare()
        if (SplashState.isReady()) {
            SplashState.init()
        }
        // Runs off the main thread through AsyncRunner.
        AsyncRunner.execute { reportAppActive(this) }
    }

    /**
     * The stored IS_REPORT_ACTIVE flag limits the active report to once for as long as the
     * preference persists, not once per launch. The flag is set only after appCountActive returns.
     */
    private fun reportAppActive(activity: HomeActivity) {
        SplashState.isReady()

        if (!(YouthSpUtils.IS_REPORT_ACTIVE.get() as Boolean)) {
            ServerUtils.appCountActive(true)
            YouthSpUtils.IS_REPORT_ACTIVE.set(true)
        }
    }

    /**
     * Despite the name, it returns nothing. It only skips refreshing the mine tab label while the
     * activity is finishing.
     */
    private fun isHomeActivityFinished() {
        if (isActFinish()) {
            return
        }
        updateMineTabText()
    }

    /**
     * Tab clicks come through here with isHome=false, so the shown fragment is told about the
     * change.
     */
    fun switchToTab(position: TabPosition) {
        showTab(position, false)
    }

    /** 获取新任务配置，然后保存到本地  */
    private fun fetchNewTaskConfig() {
        // The result is written to taskCenterType, whose observer in onRegisterEvent re-attaches
        // the reward entry. A failed request keeps the current setting.
        ApiClient.getApi().getNewTaskConfig().subscribe({ model ->
            saveNewRedPacketSetting(model)
        }, { it.printStackTrace() })
    }

    /**
     * Whenever items is non-null it is cast to NewTaskResult, and any other type makes the cast
     * throw.
     */
    private fun saveNewRedPacketSetting(model: BaseResponseModel<*>?) {
        if (model?.items != null) {
            YouthSpUtils.taskCenterType.set((model.items as NewTaskResult).new_red_packet_system)
        }
    }

    /**
     * Shows "我的" when logged in and "未登录" otherwise.
     */
    private fun updateMineTabText() {
        mineTabText?.text = if (MyAppJrjx.isLogin()) "我的" else "未登录"
    }

    /**
     * Unselects the four tab buttons so each show method can mark exactly one. The dark parameter
     * has no effect here.
     */
    fun clearTabSelection(dark: Boolean) {
        binding.llTabHome.isSelected = false
        binding.rlTabRank.isSelected = false
        binding.rlTabWelfare.isSelected = false
        binding.rlTabMine.isSelected = false
    }

    /**
     * Only four tabs get click handlers, so SHORT_VIDEO, EXTRA and GUESS_SONG are reached only
     * from code. The network listener registered here is removed in onDestroy.
     */
    private fun bindTabClicks() {
        binding.llTabHome.setOnClickListener { switchToTab(TabPosition.HOME) }
        binding.rlTabWelfare.setOnClickListener { switchToTab(TabPosition.TASK) }
        binding.rlTabRank.setOnClickListener { switchToTab(TabPosition.RANK) }
        binding.rlTabMine.setOnClickListener { switchToTab(TabPosition.MINE) }
        YouthNetworkUtils.registerListener(this)
    }

    /**
     * The update check runs now and again on every AppVersionConfigEvent. That subscription is
     * tied to the lifecycle and kept in mCompositeDisposable. Unregistering push is posted, so it
     * runs after the current main-thread work.
     */
    private fun initPostStartTasks() {
        mCompositeDisposable.add(
            EventBus.getInstance().subscribe(this.lifecycle, AppVersionConfigEvent::class.java) { configEvent -> checkAppUpdateRequest() }
        )
        checkAppUpdateRequest()
        HandlerUtils.post {
            unregisterPush()
        }
    }

    private fun unregisterPush() {
        JPushHelper.getInstance().unregisterPush()
    }

    /**
     * Clears the bundle and skips super, so no fragment state is saved. After recreation, the show
     * methods find no tagged fragments and create new ones.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.clear()
    }

    /**
     * The network listener is removed first, then the home-start flag, billing managers, instance
     * and ZqModel references are released.
     */
    override fun onDestroy() {
        YouthNetworkUtils.unregisterListener(this)
        super.onDestroy()
        // 清除首页启动标记
        ModuleMediaSceneHelper.setHomeActivityStart(false)
        CommonBillingHelper.destroyAllBillingManager()
        instance = null
        // 清理 ZqModel 持有的引用
        ZqModel.detachAll()
    }

    /**
     * All cleanup steps share one try block. An exception in an earlier step skips the later ones,
     * but super.finish() still runs. flushSync sends pending analytics events before returning.
     */
    override fun finish() {
        try {
            SensorsDataAPI.sharedInstance().flushSync()
            NavHelper.clear()
            HandlerUtils.post { flushRewardCache() }
            Glide.get(applicationContext).clearMemory()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.finish()
    }

    /**
     * Flushes before clearing, so cached data is written out before the cache is emptied.
     */
    private fun flushRewardCache() {
        CacheManager.getInstance().flush()
        CacheManager.getInstance().clear()
    }

    /**
     * UpdateDialog.canShow() is checked here, again when the response arrives, and once more on
     * the UI thread. This way a change while the request is in flight still stops the dialog.
     */
    private fun checkAppUpdateRequest() {
        if (!UpdateDialog.canShow()) {
            return
        }
        val disposable = ApiClient.getApi().update()
            .compose(RxTransformers.applySchedulers())
            .subscribe({ baseResponseModel ->
                handleUpdateResponse(baseResponseModel)
            }) { throwable ->
                onUpdateError(throwable)
            }
        compositeDisposable.add(disposable)
    }

    /**
     * A new URL always shows the dialog and sets the counter to 1. For the same URL, the dialog
     * shows when the count is below popup_num (or popup_num is -1) and at least space_day days
     * have passed, or always when space_day is -1. Example: popup_num 3, space_day 1, times 2, one
     * day later: it shows and the count becomes 3. On the next eligible day, 3 is not below 3, so
     * nothing shows. The count and the show time change only when the dialog shows.
     */
    private fun handleUpdateResponse(model: BaseResponseModel<*>) {
        val item = model.items as? Version
        if (!UpdateDialog.canShow() || item == null) {
            return
        }
        SP2Util.putString("update_id", item.id)

        if (item.url == SP2Util.getString("current_update_url")) {
            val times = SP2Util.getInt("update_dialog_show_times")
            val lastShowTime = SP2Util.getLong("update_dialog_show_time")
            val countOk = times < item.popup_num || item.popup_num == -1
            val dayOk = YouthDateUtils.differentDays(lastShowTime, System.currentTimeMillis()) >= item.space_day
            if ((countOk && dayOk) || item.space_day == -1) {
                showUpdateDialog(model.items as Version)
                SP2Util.putInt("update_dialog_show_times", times + 1)
                SP2Util.putLong("update_dialog_show_time", System.currentTimeMillis())
            }
        } else {
            showUpdateDialog(model.items as Version)
            SP2Util.putString("current_update_url", item.url)
            SP2Util.putInt("update_dialog_show_times", 1)
            SP2Util.putLong("update_dialog_show_time", System.currentTimeMillis())
        }
    }

    private fun onUpdateError(throwable: Throwable?) {
        throwable?.printStackTrace()
    }

    /**
     * Posted with runOnUiThread, so showing works on whatever thread the callback runs.
     */
    private fun showUpdateDialog(item: Version) {
        runOnUiThread { showUpdateDialogOnUi(item) }
    }

    private fun showUpdateDialogOnUi(item: Version?) {
        if (!UpdateDialog.canShow()) {
            return
        }
        if (item != null) {
            val dialog = UpdateDialog.create(item)
            dialog?.show()
        }
    }

    /**
     * The flow is: record page duration, clear gray style, commit the tab's fragment, notify the
     * fragment, then store currentTab. Gray style is re-applied only for tabs that land on the
     * home fragment. isHome=true skips the notification.
     */
    fun showTab(tabPosition: TabPosition, isHome: Boolean) {
        val from = currentTab
        recordTabChange(from, tabPosition)

        // 切换前先清除灰色模式
        if (AppConfigHelper.getAppConfig().is_gray_style == 1) {
            GrayStyleHelper.clearGrayStyle(window)
        }

        when (tabPosition) {
            TabPosition.TASK -> showTaskCenter()
            TabPosition.MINE -> showUserCenter()
            TabPosition.RANK -> showHotRank()
            else -> {
                // 首页重新应用灰色模式
                if (AppConfigHelper.getAppConfig().is_gray_style == 1) {
                    GrayStyleHelper.applyGrayStyle(window)
                }
                showHome()
            }
        }
        // currentTab still holds the previous tab at this point. VideoAdPlayEvent(false) is
        // therefore posted only when entering SHORT_VIDEO from another tab, not when reselecting
        // it.
        if (currentTab != TabPosition.SHORT_VIDEO && tabPosition == TabPosition.SHORT_VIDEO) {
            EventBus.getInstance().post(VideoAdPlayEvent(false))
        }
        if (!isHome) {
            // commitFragment has already replaced currentFragment, so the incoming fragment
            // receives the new and previous tabs. When the same fragment is reselected, it is
            // notified again.
            notifyFragmentTabChanged(currentFragment, tabPosition, from)
        }
        currentTab = tabPosition
        // Records when SHORT_VIDEO was last selected, after currentTab has been updated.
        if (currentTab == TabPosition.SHORT_VIDEO) {
            YouthSpUtils.videoTabClickTime.markNow()
        }
    }

    /**
     * Follows the same pattern as the other show methods: reset bar colors and selection, mark one
     * tab, reuse the fragment found by its class-name tag or create a new one, then commit.
     */
    private fun showUserCenter() {
        setBottomBarDark(false)
        binding.rlTabMine.isSelected = true
        val tag = UserCenterFragment::class.java.getName()
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = UserCenterFragment.newInstance()
        }
        commitFragment(fragment, tag)
    }

    private fun showHotRank() {
        setBottomBarDark(false)
        binding.rlTabRank.isSelected = true
        val tag = HotRankFragment::class.java.getName()
        var fragment: Fragment = supportFragmentManager.findFragmentByTag(tag)
            ?: HotRankFragment()
        commitFragment(fragment, tag)
    }

    /**
     * In restricted mode, a TASK request falls through to home here. currentTab still becomes TASK
     * in showTab.
     */
    private fun showTaskCenter() {
        // 受限模式下不显示任务中心，直接返回首页
        if (AppConfigHelper.isRestricted()) {
            showHome()
            return
        }

        setBottomBarDark(false)
        binding.rlTabWelfare.isSelected = true
        // Each task fragment variant has its own tag, so a change of isNewTaskEnabled shows the other.
        val tag = (if (isNewTaskEnabled()) TaskCenterNewFragment::class.java else TaskCenterFragment::class.java).getName()
        AppLogger.debug("HomeActivity", "isNewTask():${isNewTaskEnabled()}")
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = if (isNewTaskEnabled()) TaskCenterNewFragment.newInstance() else TaskCenterFragment.newInstance()
        }
        commitFragment(fragment, tag)
    }

    private fun isNewTaskEnabled(): Boolean {
        return AppConfigHelper.isNewTaskCenter()
    }

    private fun showHome() {
        setBottomBarDark(false)
        binding.llTabHome.isSelected = true
        val tag = HomeNewFragment::class.java.getName()
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = HomeNewFragment.createInstance()
        }
        commitFragment(fragment, tag)
    }

    fun getPendingRunnable(): Runnable? {
        return pendingRunnable
    }

    /**
     * Attaches the current fragment's reward provider unless it is the Hidden variant. A null
     * provider comes from restricted mode or from fragments without one. In that case
     * RewardManager is reset after the attach call.
     */
    private fun updateRewardEntry() {
        val controller = getRewardController()
        if (controller !is RewardProvider.Hidden) {
            RewardManager.attach(this, controller)
        }

        if (controller == null) {
            RewardManager.reset()
        }
    }

    /**
     * Switches fragments without removing them, so each tab keeps its state across switches. The
     * old fragment is hidden and capped at STARTED. The new one is either shown and allowed back
     * to RESUMED, or added under its tag when the manager doesn't have it yet.
     */
    private fun commitFragment(target: Fragment?, tag: String) {
        if (target == null) return
        // A target of the same class as the shown fragment is a no-op. Reselecting a tab therefore
        // neither rebuilds it nor reruns the commit callback.
        if (currentFragment != null && currentFragment!!.javaClass == target.javaClass) return

        val fm = getSupportFragmentManager()
        val transaction = fm.beginTransaction()

        // Hides the old fragment only when it belongs to this fragment manager. fragmentManager is
        // null for a fragment that isn't attached.
        if (currentFragment != null && (currentFragment!!.fragmentManager ?: null) === fm) {
            transaction.setMaxLifecycle(currentFragment!!, Lifecycle.State.STARTED)
            transaction.hide(currentFragment!!)
        }

        // Set before the commit, so code running right after commitFragment already sees the new
        // fragment, even though commitAllowingStateLoss applies the transaction later.
        currentFragment = target
        if (target.isAdded) {
            transaction.setMaxLifecycle(target, Lifecycle.State.RESUMED)
            transaction.show(target)
        } else {
            transaction.add(R.id.fragment_container, target, tag)
        }

        val fragment: Fragment? = target
        // runOnCommit fires once the transaction has been applied, so onFragmentCommitted sees the
        // fragment in place. commitAllowingStateLoss lets the switch proceed even after state has
        // been saved.
        transaction.runOnCommit { onFragmentCommitted(fragment) }
        transaction.commitAllowingStateLoss()
    }

    /**
     * After a fresh login since onCreate, the reward runnable waits for config through
     * runAfterConfigLoaded, and wasLoggedIn is updated so this deferred path is taken once per
     * login. In every other case the runnable runs immediately.
     */
    private fun onFragmentCommitted(fragment: Fragment?) {
        if (!wasLoggedIn && MyAppJrjx.isLogin() != wasLoggedIn) {
            wasLoggedIn = MyAppJrjx.isLogin()
            AppConfigHelper.runAfterConfigLoaded(getPendingRunnable())
        } else {
            getPendingRunnable()?.run()
        }

        // Only HomeBaseFragment pages report their sensors page name to the guide helper. The
        // daily withdraw helper runs after every commit.
        if (fragment is HomeBaseFragment) {
            val fragmentName = fragment.sensorsPageName
            HomeGuideHelper.onPageShown(activity, fragmentName)
        }

        DailyWithdrawHelper.onTabShown(this)
    }

    /**
     * Restricted mode never gets a provider. Only the home and short video fragments supply one.
     * Task, rank and mine yield null, which makes updateRewardEntry reset RewardManager.
     */
    fun getRewardController(): RewardProvider? {
        if (AppConfigHelper.isRestricted()) {
            return null
        }

        val fragment = currentFragment
        return when (fragment) {
            is HomeFragment -> {
                fragment.getRewardImpl()
            }
            is HomeNewFragment -> {
                fragment.rewardManager
            }
            is ShortVideoFragment -> {
                fragment.getRewardProvider()
            }
            else -> {
                null
            }
        }
    }

    fun isHomeFragmentShown(): Boolean {
        return currentFragment is HomeFragment
    }

    /**
     * Every show method passes false, which gives the white bar, the normal line color and the
     * navigation bar color saved in onCreate. true would switch to color_161616. The saved color
     * is null only before onCreate stores it.
     */
    private fun setBottomBarDark(dark: Boolean) {
        bottomTabGroup?.setBackgroundResource(if (dark) R.color.color_161616 else R.color.white)
        bottomTabLine?.setBackgroundResource(if (dark) R.color.color_444444 else R.color.line)
        clearTabSelection(dark)

        // 同时设置底部导航栏背景颜色
        if (dark) {
            window.navigationBarColor = ResUtils.getColor(R.color.color_161616)
        } else {
            originalNavBarColor?.let {
                window.navigationBarColor = it
            }
        }
    }

    /**
     * Supplies page names for duration tracking. It returns "我的" when no fragment is shown yet,
     * "小视频" for any fragment that isn't a HomeBaseFragment, and otherwise the fragment's own name.
     */
    private fun getPageTitle(fragment: Fragment?): String {
        return when (fragment) {
            null -> "我的"
            !is HomeBaseFragment -> "小视频"
            else -> fragment.fragmentName
        }
    }

    private fun notifyFragmentTabChanged(fragment: Fragment?, tabPosition: TabPosition, previous: TabPosition?) {
        if (fragment is HomeBaseFragment) {
            fragment.onTabChanged(tabPosition, previous)
        }
    }

    /**
     * Runs before the switch, so the stored page name belongs to the outgoing fragment.
     * Reselecting the same tab updates the name but neither reports nor restarts the clock.
     * Example: home_page_time 1000 and now 31000 reports "30000", then stores 31000.
     */
    private fun recordTabChange(previous: TabPosition?, tabPosition: TabPosition) {
        SP2Util.putString("home_page_name", getPageTitle(currentFragment))
        if (previous == tabPosition) return
        SensorsPageTracker.trackPageDuration(
            SP2Util.getString("home_page_name"),
            System.currentTimeMillis() - SP2Util.getLong("home_page_time")
        )
        SP2Util.putLong("home_page_time", System.currentTimeMillis())
    }

    private fun checkUserSign() {
        if (MyAppJrjx.isLogin() && MyAppJrjx.getUser().isSign) {
        }
    }

    /**
     * Back is offered in this order: HomeFragment, ShortVideoFragment, the fallback to HOME, the
     * two exit helper interceptions, and finally the double-press exit.
     */
    override fun onBackPressed() {
        val fragment = currentFragment

        if (fragment is HomeFragment && fragment.handleBackPress()) {
            return
        }

        val shortVideo = currentFragment
        if (shortVideo is ShortVideoFragment && shortVideo.onBackPressed()) {
            return
        }

        if (currentTab != TabPosition.HOME) {
            switchToTab(TabPosition.HOME)
            // currentTab is already HOME at this point, so the fragment is notified a second time,
            // with HOME as both the new and the previous tab.
            notifyFragmentTabChanged(currentFragment, TabPosition.HOME, TabPosition.HOME)
            return
        }

        if (exitHelper.interceptBack()) {
            return
        }

        if (exitHelper.interceptBackSecondary()) {
            return
        }

        // lastBackPressTime starts at 0, so the first press always shows the exit toast and starts
        // the 2000 ms window. Example: presses at 0 ms and 1500 ms exit. Presses at 0 ms and 2500
        // ms only show the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToast(getString(R.string.click_exit))
            lastBackPressTime = System.currentTimeMillis()
            if (CommonBillingHelper.checkSpecialBillingFailed()) {
                MainProcessServiceJrjx.finishSpecialActivity()
            }
        } else {
            // Exceptions from this call are printed and ignored, so the call after the catch still
            // runs.
            try {
                FileDownloader.getImpl().pauseAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
        }
    }

    /**
     * Every subscription is bound to this lifecycle. HomeStyleChangeEvent is sticky, so the last
     * one posted before registration is delivered too.
     */
    override fun onRegisterEvent() {
        EventBus.getInstance().subscribe(this.lifecycle, HomeRefreshEvent::class.java) { homeRefresh -> this.onLoginEvent(homeRefresh) }
        EventBus.getInstance().subscribe(this.lifecycle, HomeResumeEvent::class.java) { event -> this.onUserInfoChanged(event) }
        EventBus.getInstance().subscribe(this.lifecycle, ThirdStartAppOnlineMessageEvent::class.java) { event -> onThirdOnlineMessage(event) }
        EventBus.getInstance().subscribe(this.lifecycle, HomeExitEvent::class.java) { event -> this.handleHomeExit(event) }
        EventBus.getInstance().subscribe(this.lifecycle, MessageStatusEvent::class.java) { event -> this.updateMineTabDot(event) }
        EventBus.getInstance().subscribeSticky(this.lifecycle, HomeStyleChangeEvent::class.java) { event -> this.onHomeStyleChange(event) }
        EventBus.getInstance().subscribe(this.lifecycle, ShowFirstLoginEvent::class.java) { FirstLoginHelper.show(this) }
        EventBus.getInstance().subscribe(this.lifecycle, ExitDramaDetailEvent::class.java) {
            ModuleMediaSceneHelper.requestSpecificMob(this, "exit_drama_detail")
        }
        // Whenever taskCenterType changes, for example when fetchNewTaskConfig writes it, the
        // reward entry is re-attached for the current fragment.
        YouthSpUtils.taskCenterType.observe(this.lifecycle) { integer -> RewardManager.attach(activity, getRewardController()) }
    }

    private fun onHomeStyleChange(event: HomeStyleChangeEvent) {
        isHomeActivityFinished()
    }

    /**
     * If splash state isn't ready yet, it is marked ready and initialized. Config is flagged as
     * not loaded, so the reward runnable waits in onFragmentCommitted. One second later,
     * onLoginSuccess is delivered. The user's task config is fetched, which re-attaches the
     * reward entry (its window then shows the signed-in state).
     */
    private fun onLoginEvent(event: HomeRefreshEvent) {
        Log.e("HomeActivity", "onLoginEvent:${SplashState.isReady()}")
        if (!SplashState.isReady()) {
            PrefernceUtils.setBoolean(0, true)
            SplashState.setReady(true)
            SplashState.init()
        }
        checkUserSign()
        updateMineTabText()
        AppConfigHelper.setConfigLoaded(false)
        exitHelper.prepare()
        DailyWithdrawHelper.refresh(this)
        HandlerUtils.postDelayed({ resetLoginState() }, 1000L)
        // the user's task settings; writing taskCenterType re-attaches the reward entry for them
        fetchNewTaskConfig()
        // Calls showTaskCenter again when the task fragment being shown doesn't match
        // isNewTaskEnabled.
        if (isNewTaskEnabled() && currentFragment is TaskCenterFragment) {
            showTaskCenter()
        } else if (!isNewTaskEnabled() && currentFragment is TaskCenterNewFragment) {
            showTaskCenter()
        }
        FirstLoginHelper.show(this)
    }

    /**
     * Only a GetPermissionActivity on top (ActivityUtils.getTopActivity()) receives onLoginSuccess.
     */
    private fun resetLoginState() {
        if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() is GetPermissionActivity) {
            val baseActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as GetPermissionActivity?
            baseActivity?.onLoginSuccess()
        }
    }

    /**
     * Updates the mine tab label, resets the task center and read dialog helpers, then fetches the
     * task config that feeds taskCenterType.
     */
    private fun onUserInfoChanged(event: HomeResumeEvent) {
        updateMineTabText()
        TaskCenterHelper.reset()
        ReadDialogHelper.reset()
        fetchNewTaskConfig()
    }

    private fun onThirdOnlineMessage(event: ThirdStartAppOnlineMessageEvent) {
        ThirdStartHandler.instance()
            .handle(this)
    }

    /**
     * The dot shows when any of unread_reply, unread_message or unread_notice is above zero. A
     * null event or bean leaves the dot as it is.
     */
    private fun updateMineTabDot(event: MessageStatusEvent?) {
        if (event == null || event.messageReadBean == null) {
            return
        }
        val hasDot = event.messageReadBean.unread_reply > 0
            || event.messageReadBean.unread_message > 0
            || event.messageReadBean.unread_notice > 0
        AppLogger.e("HomeActivity", "我的tab是否显示红点了？： $hasDot")
        mineTabPoint?.visibility = if (hasDot) View.VISIBLE else View.GONE
    }

    /**
     * Acts only while connected and only when a HomeBaseFragment is shown. Then the page, app
     * config, config loader and daily withdraw all refresh. With any other fragment shown, nothing
     * refreshes.
     */
    override fun onNetworkStateChanged(state: YouthNetworkUtils.NetworkState) {
        if (YouthNetworkUtils.isAvailable()) {
            val fragment = currentFragment
            if (fragment != null && fragment is HomeBaseFragment) {
                fragment.refreshCurrentPage()
                AppConfigHelper.refresh()
                ConfigLoader.load()
                DailyWithdrawHelper.refresh(this)
            }
        }
    }

    /**
     * Only prepares the exit helper again; the event's contents are not used.
     */
    fun handleHomeExit(event: HomeExitEvent?) {
        exitHelper.prepare()
    }

    override fun onCallbackEmpty() {

    }

    fun selectTab(position: TabPosition) {
        showTab(position, false)
    }

    /**
     * Only logs clicks and closes; the icon-show callback does nothing.
     */
    internal class HomeSplashAdListener : SplashAd.SplashFocusAdListener {
        override fun onAdIconShow() {}

        override fun onAdClick() {
            AppLogger.info("HomeActivity", "onAdClick")
        }

        override fun onAdClose() {
            AppLogger.info("HomeActivity", "onAdClose")
        }

        override fun onLpClosed() {
            AppLogger.info("HomeActivity", "onLpClosed")
        }
    }

}
