/*
 * Hosts a third-party short-video grid widget inside a home tab and ties its playback to a
 * reward-ad flow. Once the SDK has started, addWidgetFragment builds the widget with its listener
 * callbacks, places the widget's fragment in mainContainer, and forwards this fragment's lifecycle
 * and visibility calls to it. The widget's play, pause, continue, completion and over callbacks
 * update isPlaying and call startVideo or pauseVideo. Those calls either play the gold egg ad or
 * clear RewardManager.currentAd, depending on lastShowTime. Popup observers pause the widget while
 * a foreign dialog appears during playback and resume it once the popup counter falls to zero, and
 * tab changes run a chain of checks that may show the current reward video ad automatically.
 */
package cn.callerio.news.ui.shortvideo2

import androidx.core.view.get
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.ActivityEventListener
import cn.callerio.news.basic.base.FragmentEventListener
import cn.callerio.news.basic.base.LifecycleEvents
import cn.callerio.news.basic.event.AppEvent
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.event.StateChangeEvent
import cn.callerio.news.basic.ext.parseEcpm
import cn.callerio.news.basic.utils.DelayedTask
import cn.callerio.news.basic.utils.log.LogUtils
import cn.callerio.news.databinding.FragmentHomeShortVideoStaggeredGridBinding
import cn.callerio.news.extensions.LifecycleEventObserverExt
import cn.callerio.news.extensions.LifecycleExtensions
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.DPStartEvent
import cn.callerio.news.model.event.ShowShortVideoFloatTipsEvent
import cn.callerio.news.service.point.sensors.SensorTracker
import cn.callerio.news.ui.home.dailywithdraw.WithdrawHelper
import cn.callerio.news.ui.home.dailywithdraw.dialog.WithdrawDialog
import cn.callerio.news.ui.home_article.HomeActivity
import cn.callerio.news.ui.home_article.HomeBaseFragment
import cn.callerio.news.ui.reward.RewardManager
import cn.callerio.news.ui.reward.impl.RewardAd
import cn.callerio.news.ui.shortvideo2.dialog.FloatTipsDialog
import cn.callerio.news.ui.shortvideo2.dialog.PopupDialog
import cn.callerio.news.ui.splash.config.AppConfigHolder
import com.blankj.utilcode.util.TimeUtils
import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPGridListener
import com.bytedance.sdk.dp.IDPWidget
import com.component.common.utils.YouthStatusBarUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class HomeShortVideoStaggeredGridFragment : HomeBaseFragment() {

    private val logTag = this.javaClass.simpleName

    /**
     * Created on first access and kept for the fragment's whole life, so every onCreateView call
     * returns this same root view.
     */
    private val bindingLazy by lazy {
        FragmentHomeShortVideoStaggeredGridBinding.inflate(
            layoutInflater
        )
    }
    private val binding: FragmentHomeShortVideoStaggeredGridBinding get() = bindingLazy

    /**
     * Null until createWidget runs; every forward to the widget goes through ?. so calls made
     * before the SDK starts do nothing.
     */
    private var dpWidget: IDPWidget? = null

    /**
     * Guards addWidgetFragment, which onViewCreated and every DPStartEvent may call. It is set
     * only once a widget exists, so a null widget lets a later event retry.
     */
    private var widgetAdded = false

    /**
     * Time of the last automatic gold egg show; startVideo skips ads while it falls on today. Zero
     * lifts that limit because epoch time 0 is never today, and StateChangeEvent and AppEvent
     * reset it to 0.
     */
    private var lastShowTime = 0L

    /**
     * Starting at -1 makes now minus -1 roughly the current epoch milliseconds, so the first
     * interval check passes unless the configured interval is that large.
     */
    private var lastAutoClickTime = -1L

    /**
     * True from a play or continue callback until the next pause, completion or over callback; the
     * popup listener reads it to decide whether to pause.
     */
    private val isPlaying = ObservableBoolean(false)

    private val rootHolderLazy by lazy {
        FragmentRootHolder(binding.root)
    }
    private val rootHolder: FragmentRootHolder get() = rootHolderLazy

    /**
     * Maps a group id to a completed flag written by updateCount; startVideo only logs the stored
     * value.
     */
    private val playCountMap = mutableMapOf<String, Boolean>()

    /**
     * Recomputed on every read: null while gold eggs are blocked, otherwise whatever
     * RewardAd.RewardAdProvider.provide returns at that moment.
     */
    val goldEggAd: RewardAd?
        get() = if (AppConfigHolder.isGoldEggBlocked) {
            null
        } else {
            RewardAd.RewardAdProvider.provide()
        }

    override fun isHomeFragment(): Boolean = true

    override fun getFragmentName(): String = "小视频-双Feed流"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(
            this,
            R.color.home_title_color,
            false,
            true
        )
    }

    override fun onFragmentShow() {
        super.onFragmentShow()
        initStatusBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the static reference so it does not outlive this view.
        instance = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instance = this
        registerEventListeners()
        // Stays in the loading state until onDPRefreshFinish calls showContent.
        binding.multipleStatusView.showLoading()
        // If the SDK is already up, the widget is added now; otherwise the DPStartEvent observer
        // adds it. Both paths may fire, and widgetAdded turns the second into a no-op.
        if (DPSdk.isStartSuccess()) {
            addWidgetFragment()
        }
        EventBus.get().observe(viewLifecycleOwner.lifecycle, DPStartEvent::class.java) {
            addWidgetFragment()
        }
    }

    private fun addWidgetFragment() {
        if (widgetAdded) {
            return
        }
        // createWidget fills dpWidget before the observers that forward to it are registered. If
        // dpWidget stays null, the let block is skipped and widgetAdded stays false.
        createWidget()
        registerLifecycleObservers()
        dpWidget?.let {
            // commitAllowingStateLoss lets the transaction go through even when the start event
            // arrives after state has been saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.mainContainer, it.fragment)
                .commitAllowingStateLoss()
            widgetAdded = true
        }
    }

    private fun registerEventListeners() {
        // Tied to the view, so a recreated view does not add a second set of observers.
        EventBus.get().observe(viewLifecycleOwner.lifecycle, StateChangeEvent::class.java) {
            // The reset happens even when the fragment is not resumed, so the daily block in
            // startVideo is lifted for the next play.
            lastShowTime = 0
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            showGoldEggDialog()
        }
        EventBus.get().observe(viewLifecycleOwner.lifecycle, AppEvent::class.java) {
            lastShowTime = 0
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            showGoldEggDialog()
        }
        EventBus.get().observe(viewLifecycleOwner.lifecycle, AppVersionConfigEvent::class.java) {
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            showGoldEggDialog()
        }
        EventBus.get()
            .observe(viewLifecycleOwner.lifecycle, ShowShortVideoFloatTipsEvent::class.java) { featureEvent ->
                DelayedTask.post({
                    if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                        return@post
                    }
                    val viewCopy = featureEvent.viewCopy
                    FloatTipsDialog(requireActivity(), viewCopy).show()
                }, 300)
            }
    }

    private fun showGoldEggDialog() {
        // Tracking fires only when gold eggs are enabled, but showAd is called either way, with
        // goldEggAd null while they are blocked.
        if (RewardManager.isGoldEggEnabled) {
            SensorTracker.track(
                "little_video_page",
                "circle_smash_golden_eggs_icon",
                "转圈砸金蛋"
            )
        }
        val activity = requireActivity()
        RewardManager.showAd(activity, goldEggAd)
    }

    override fun onResume() {
        super.onResume()
        initStatusBar()
        showGoldEggDialog()
        dpWidget?.fragment?.onResume()
    }

    override fun onPause() {
        super.onPause()
        dpWidget?.fragment?.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtils.i(logTag, "setUserVisibleHint $isVisibleToUser")
        // The widget's fragment is a child here, so visibility changes are passed to it
        // explicitly.
        dpWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.i(logTag, "onHiddenChanged $hidden")
        dpWidget?.fragment?.onHiddenChanged(hidden)
    }

    private fun registerLifecycleObservers() {
        // Bound to the fragment lifecycle rather than the view's; each event is mirrored onto the
        // widget fragment.
        lifecycle.addObserver(LifecycleEventObserverExt(
            onStart = { dpWidget?.fragment?.onStart() },
            onResume = { dpWidget?.fragment?.onResume() },
            onPause = { dpWidget?.fragment?.onPause() },
            onStop = { dpWidget?.fragment?.onStop() },
            onDestroy = { dpWidget?.fragment?.onDestroy() }
        ))


        // Shared by the three listeners below. A non-null value means this page paused the widget
        // for a popup and still owes it a resume.
        var dismissDialogRunnable: Runnable? = null

        /*  弹窗出现时，若不是本页面自身的弹窗且正在播放，则暂停播放  */
        LifecycleEvents.observe(lifecycle, FragmentEventListener {
            val fragmentName = it.javaClass.simpleName
            // This page's own dialogs are matched by simple class name and never pause playback.
            if (fragmentName == PopupDialog::class.java.simpleName) {
                return@FragmentEventListener
            }
            if (fragmentName == WithdrawDialog::class.java.simpleName) {
                return@FragmentEventListener
            }
            if (fragmentName == FloatTipsDialog::class.java.simpleName) {
                return@FragmentEventListener
            }
            val count = LifecycleEvents.popupCounter.count()
            // Pauses only while popupCounter is non-zero and a video is playing, so a popup over
            // an already paused video leaves no resume pending.
            if (count != 0 && isPlaying.get()) {
                LogUtils.d(logTag, "检测到有弹窗出现,需暂停")
                dpWidget?.fragment?.onPause()
                dismissDialogRunnable = Runnable {
                    dpWidget?.fragment?.onResume()
                }
            }
        })

        /*  弹窗清空后，若页面处于前台，则恢复播放  */
        LifecycleEvents.observe(lifecycle, ActivityEventListener {
            val count = LifecycleEvents.popupCounter.count()
            // Resuming needs no popups left, a pending resume and a resumed fragment. The runnable
            // is cleared after it runs, so one pause yields at most one resume.
            if (count == 0 && dismissDialogRunnable != null
                && lifecycle.currentState == Lifecycle.State.RESUMED
            ) {
                LogUtils.d(logTag, "弹窗清空:检测到弹窗为空,需继续播放")
                dismissDialogRunnable?.run()
                dismissDialogRunnable = null
            }
        })


        /*  页面获取焦点时，若弹窗已清空，则恢复播放  */
        LifecycleExtensions.observe(lifecycle, hasFocusAction = {
            val count = LifecycleEvents.popupCounter.count()
            if (count == 0 && dismissDialogRunnable != null) {
                // Does the same resume as the activity listener, triggered by window focus instead
                // and without the RESUMED check.
                LogUtils.d(logTag, "获取焦点:检测到弹窗为空,需继续播放")
                dismissDialogRunnable?.run()
                dismissDialogRunnable = null
            }
        })
    }

    private fun createWidget() {
        // Apart from refresh finish, client show and the five video callbacks, every callback
        // below only logs or does nothing.
        val widgetParams = DPWidgetGridParams.obtain()
            .cardStyle(2)
            .adListener(object : IDPAdListener() {
                override fun onDPAdShow(map: Map<String, Any>?) {
                    LogUtils.i(logTag, "onDPAdShow map = $map")
                }
            })
            .listener(object : IDPGridListener() {
                override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
                    if (map == null) {
                        LogUtils.i(logTag, "onDPRequestFail code = $code, msg = $msg")
                    } else {
                        LogUtils.i(
                            logTag,
                            "onDPRequestFail  code = $code, msg = $msg, map = $map"
                        )
                    }
                }

                override fun onDPRequestSuccess(list: List<Map<String, Any>>?) {
                    if (list == null) return
                    for (i in 0 until list.size) {
                        LogUtils.i(logTag, "onDPRequestSuccess i = $i, map = ${list[i]}")
                    }
                }

                override fun onDPGridItemClick(map: Map<String, Any>?) {
                    LogUtils.i(logTag, "onDPGridItemClick map = $map")
                }

                override fun onDPRequestStart(map: Map<String, Any>?) {
                    LogUtils.i(logTag, "onDPRequestStart")
                }

                override fun onDPPageStateChanged(pageState: DPPageState?) {
                    LogUtils.i(logTag, "onDPPageStateChanged pageState = $pageState")
                }

                override fun onDPRefreshFinish() {
                    LogUtils.i(logTag, "onDPRefreshFinish")
                    // Ends the loading state set in onViewCreated; checkAutoClickGoldEgg also
                    // returns early until the status view reports isLoaded.
                    binding.multipleStatusView.showContent()
                }

                override fun onDPClientShow(map: Map<String, Any>?) {
                    LogUtils.i(logTag, "onDPClientShow")
                    // Reaches into the widget's view tree: the first child of mainContainer, then
                    // the SDK's recycler id. get(0) throws on an empty container, and a missing
                    // recycler fails on the method call; both are caught and logged.
                    try {
                        //获取宿主View
                        binding.mainContainer[0].findViewById<RecyclerView>(R.id.ttdp_grid_recycler_view)
                            .addOnScrollListener(GridScrollListener())
                    } catch (e: Exception) {
                        LogUtils.i(logTag, e)
                    }
                }

                override fun onDPClickAuthorName(map: Map<String, Any>?) {
                    LogUtils.i(logTag, "onDPClickAuthorName map = $map")
                }

                override fun onDPClickAvatar(map: Map<String, Any>?) {
                    LogUtils.i(logTag, "onDPClickAvatar map = $map")
                }

                override fun onDPClickComment(map: Map<String, Any>?) {
                    LogUtils.i(logTag, "onDPClickComment map = $map")
                }

                override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>?) {
                    LogUtils.i(logTag, "onDPClickLike isLike = $isLike, map = $map")
                }

                override fun onDPVideoPlay(map: Map<String, Any>?) {
                    LogUtils.i(logTag, "onDPVideoPlay map = $map")
                    // A null map or a missing key gives the string "null" through toString, so
                    // such plays all share that id.
                    val groupId = map?.get("group_id").toString()
                    WithdrawHelper.show(
                        requireActivity(),
                        groupId
                    ) { }
                    rootHolder.onPlayStart(groupId)
                    isPlaying.set(true)
                    startVideo("onVideoPlayStart", groupId)
                }

                override fun onDPVideoPause(map: Map<String, Any>?) {
                    LogUtils.i(logTag, "onDPVideoPause map = $map")
                    val groupId = map?.get("group_id").toString()
                    rootHolder.onPlayPaused(groupId)
                    isPlaying.set(false)
                    pauseVideo("onVideoPlayPaused", groupId)
                }

                override fun onDPVideoContinue(map: Map<String, Any>?) {
                    LogUtils.i(logTag, "onDPVideoContinue map = $map")
                    val groupId = map?.get("group_id").toString()
                    rootHolder.onPlayResume(groupId)
                    isPlaying.set(true)
                    startVideo("onVideoPlayResume", groupId)
                }

                override fun onDPVideoCompletion(map: Map<String, Any>?) {
                    LogUtils.i(logTag, "onDPVideoCompletion map = $map")
                    val groupId = map?.get("group_id").toString()
                    rootHolder.onPlayOver(groupId)
                    isPlaying.set(false)
                    // Only completion marks the id as played; pause and over leave playCountMap
                    // untouched.
                    updateCount("onVideoPlayCompleted", groupId)
                    pauseVideo("onVideoPlayCompleted", groupId)
                }

                override fun onDPVideoOver(map: Map<String, Any>?) {
                    LogUtils.i(logTag, "onDPVideoOver map = $map")
                    val groupId = map?.get("group_id").toString()
                    rootHolder.onPlayOver(groupId)
                    isPlaying.set(false)
                    pauseVideo("onVideoPlayStop", groupId)
                }

                override fun onDPClickShare(map: Map<String, Any>?) {
                    LogUtils.i(logTag, "onDPClickShare map = $map")
                }

                override fun onDPReportResult(isSucceed: Boolean, map: Map<String, Any>?) {
                }

            })
        dpWidget = GridWidgetFactory.instance().create(widgetParams)
    }


    /**
     * 根据播放状态，启动或者关闭广告播放
     */
    private fun startVideo(event: String, id: String) {
        val hasPlayed = playCountMap.get(id) ?: false
        LogUtils.i(logTag, "StartVideo  $event: $id $hasPlayed")
        // Example: if checkAutoClickGoldEgg stamped lastShowTime at 10:00 today, every play until
        // midnight takes this branch and clears currentAd instead of playing an ad. After a reset
        // to 0, isToday is false and the ad plays.
        if (TimeUtils.isToday(lastShowTime)) {
            pauseVideo("touchMaxLittleVideo", id)
            return
        }
        // goldEggAd is null while gold eggs are blocked.
        RewardManager.playAd(goldEggAd)
    }

    /**
     * 暂停播放
     */
    private fun pauseVideo(event: String, id: String) {
        LogUtils.i(logTag, "PauseVideo  $event  $id")
        // Clearing currentAd also makes checkAutoClickGoldEgg return early, since null fails its
        // RewardVideoAd cast.
        RewardManager.currentAd = null
    }

    /**
     * 更新播放完成状态
     */
    private fun updateCount(event: String, id: String) {
        val hasPlayed = playCountMap.get(id)
        // The old value is read before the write so the log shows it; it is null on the first
        // completion of an id.
        playCountMap.set(id, true)
        LogUtils.i(logTag, "UpdateCount $event  $id  $hasPlayed  true")
    }


    override fun onTabChanged(curPos: HomeActivity.TabPosition, newPos: HomeActivity.TabPosition?) {
        super.onTabChanged(curPos, newPos)
        // === compares the tab positions by identity; a null newPos with a non-null curPos counts
        // as a change.
        if (curPos === newPos || !isAdded) {
            return
        }
        rootHolder.onTabSelected()
        checkAutoClickGoldEgg()
    }

    /**
     * 检测自动点击
     */
    private fun checkAutoClickGoldEgg() {
        if (!MyApp.isLogin()) {
            return
        }
        if (!binding.multipleStatusView.isLoaded) {
            LogUtils.d(logTag, "小视频主页面未加载出来,跳过检测")
            return
        }
        /*检测视频类型,是否可点击*/
        val ad = RewardManager.currentAd
        // Only a ready RewardVideoAd can be shown automatically; null or any other ad type ends
        // the check.
        val rewardVideoAd = ad as? RewardAd.RewardVideoAd ?: return
        if (!rewardVideoAd.isReady()) {
            return
        }
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        /*检测注册时间,是否满足*/
        val millis: Long = AppConfigHolder.config.register_time * 1000L
        if (TimeUtils.isToday(millis)) {
            LogUtils.d(logTag, "当日注册不检测金蛋弹窗")
            return
        }
        /*检测单次最小ECPM,是否满足*/
        val midasTaskCenterAdInfo = ModuleMediaCacheManager.peekTaskCenterYouthMediaExtra()
        val ecpm = midasTaskCenterAdInfo?.slot_price.parseEcpm()
        val config = AppConfigHolder.config
        val smallVideoAutoClickMinEcpm = config.small_video_auto_click_min_ecpm
        // Example: with a minimum of 50 and a parsed ecpm of 30, the check stops here.
        if (ecpm < smallVideoAutoClickMinEcpm) {
            LogUtils.d(logTag, "不满足最小Ecpm(${midasTaskCenterAdInfo?.slot_price},$smallVideoAutoClickMinEcpm)")
            return
        }
        /*检测间隔时间,是否满足*/
        val intervalMs: Long = config.small_video_auto_click_time_interval * 1000L
        // Example: an interval of 60 gives 60000 ms, so a last click 45000 ms ago fails and one
        // 61000 ms ago passes.
        if (System.currentTimeMillis() - this.lastAutoClickTime < intervalMs) {
            LogUtils.d(logTag, "不满足最小时间间隔($intervalMs)")
            return
        }
        LogUtils.d(logTag, "自动点击金蛋弹窗")
        rewardVideoAd.show(RewardManager)
        // Stamped only after show, so skipped checks never restart the interval. The show also
        // starts the daily limit that startVideo checks.
        this.lastAutoClickTime = System.currentTimeMillis()
        lastShowTime = lastAutoClickTime
    }

    override fun onDestroy() {
        super.onDestroy()
        // The widget is released with the fragment, not the view, matching the fragment-scoped
        // lifecycle observer that forwards onDestroy.
        dpWidget?.destroy()
    }

    /**
     * Attached in onDPClientShow; it only logs when scrolling settles to idle.
     */
    private class GridScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LogUtils.i(HomeShortVideoStaggeredGridFragment::class.java.simpleName, "======SCROLL_STATE_IDLE======$newState")
            }
        }
    }

    companion object {
        /**
         * Points at the instance whose view was created most recently and becomes null when any
         * instance's view is destroyed.
         */
        private var instance: HomeShortVideoStaggeredGridFragment? = null
    }
}
