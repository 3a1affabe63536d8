/*
 * Shows a floating reading-reward widget that counts seconds spent reading, reports them to the
 * server and shows task progress for one of two task tracks. The shared currentType picks the
 * track, and statusCtrl and taskConfig return that track's state and config. requestTaskConfig
 * fetches a track's config, then initTaskCenterItem and refreshTaskConfigView classify its task
 * list and render a state. handleReaderTaskStart runs a one-second timer that feeds
 * refreshTaskCountdown, which stops the timer and calls reportUseTime when time runs out. A
 * global-layout listener, added on attach and removed on detach, flips the backdrop between left
 * and right alignment.
 */
package cn.callerio.news.ui.reward.impl

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.utils.HandlerUtils as MainThread
import cn.callerio.news.basic.utils.SpanBuilder
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.basic.utils.log.LogUtils
import cn.callerio.news.databinding.ViewFloatReadWithdrawWindowBinding
import cn.callerio.news.extensions.clickWithTrack
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.network.request.NetworkRequests
import cn.callerio.news.service.nav.NavigationHelper
import cn.callerio.news.ui.home_article.HomeActivity
import cn.callerio.news.window.impl.FloatWindowContainer
import com.blankj.utilcode.util.ActivityUtils
import java.util.Timer
import java.util.TimerTask
import kotlin.math.ceil

class FloatReadWithdrawWindowView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    companion object {
        /**
         * 全局任务的 主、副 类型：
         * 1：主
         * 其他：辅助
         */
        var currentType: Int = 1
    }

    private val logTag = javaClass.simpleName
    private val binding: ViewFloatReadWithdrawWindowBinding

    //全局浮窗状态
    private val loginStatus = "Login"
    private val startStatus = "Start"
    private val afootStatus = "Afoot"
    private val awardStatus = "Award"
    private val finishStatus = "Finish"

    /**
     * One state per track: primary is used when currentType is 1, secondary for any other value.
     */
    private var primaryStatusCtrl =
        RewardState()

    private var secondaryStatusCtrl =
        RewardState()

    init {
        //初始化view
        val inflater = LayoutInflater.from(context)
        // The properties declared below this block (location, layoutListener, the task configs and
        // the timer fields) are not yet assigned while it runs, so taskConfig reads as null here
        // and showCountdownState shows "0秒".
        binding = ViewFloatReadWithdrawWindowBinding.inflate(inflater, this, true)
        binding.root.visibility = if (statusCtrl.shown) View.VISIBLE else View.GONE
        clipChildren = false
        clipToPadding = false
        // The window is placed at the left edge (x = 0), 192dp below the top of the safe area, and
        // is 140dp tall with content-sized width.
        layoutParams = FloatWindowContainer.PositionParams(ViewGroup.LayoutParams.WRAP_CONTENT, 140.dp2px()) { safeWidth, safeHeight, safeArea ->
            val x = 0
            val y = safeArea.top + 192.dp2px()
            FloatWindowContainer.Position(x, y, false)
        }
        binding.root.clickWithTrack { handleRootClick(it) }
        binding.message.visibility = View.GONE
        if (!MyApp.isLogin()) {
            //1.如果用户未登录
            showDefaultState()
        } else {
            //2.如果用户已登录
            showCountdownState()
        }
    }

    /**
     * Returns null without doing anything when there is no top activity. The login callback does
     * nothing, so the widget is not refreshed by this path after sign-in.
     */
    private fun handleMessageClick(view: View) = ActivityUtils.getTopActivity()?.let {
        if (MyApp.isLogin()) {
            NavigationHelper.toWithdraw(it)
        } else {
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {}
            })
        }
    }

    /**
     * The sign-in branch applies only while showDefaultState has set the Login source. The
     * HomeActivity check compares exact classes, so a subclass of HomeActivity goes to
     * MoreActivity instead.
     */
    private fun handleRootClick(view: View) = ActivityUtils.getTopActivity()?.let {
        if (statusCtrl.source == loginStatus && !MyApp.isLogin()) {
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {}
            })
        } else if (it.javaClass == HomeActivity::class.java) {
            NavigationHelper.toReadReward(it)
        } else {
            MoreActivity.start(it)
        }
    }

    val statusCtrl: RewardState
        get() = if (currentType == 1) primaryStatusCtrl else secondaryStatusCtrl
    val taskConfig: TaskCenterItemInfo?
        get() = if (currentType == 1) primaryTaskConfig else secondaryTaskConfig

    override fun onAttachedToWindow() {
        // The listener is added before super so that the first layout pass after attach can
        // already align the backdrop.
        addLayoutListener()
        super.onAttachedToWindow()
        // paused is set by initTaskCenterItem when it ran while detached; the skipped render is
        // replayed here with the countdown reloaded from next_time.
        if (statusCtrl.paused) {
            statusCtrl.paused = false
            refreshTaskConfigView(true)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeLayoutListener()
    }

    /**
     * Holds the backdrop's last screen position between layout passes, which lets
     * updateBackdropAlignment skip passes where nothing moved.
     */
    private val location = IntArray(2)
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateBackdropAlignment() }

    private var primaryTaskConfig: TaskCenterItemInfo? = null
    private var secondaryTaskConfig: TaskCenterItemInfo? = null

    private var countdownTimer: Timer? = null
    private var countdownTask: TimerTask? = null

    fun removeLayoutListener() {
        viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    fun addLayoutListener() {
        viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * 全局浮窗背景对齐
     * 根据浮窗在屏幕的位置：
     * 如果在屏幕的左边，则将背景对齐设置成左对齐
     * 否则，则将背景对齐设置成右对齐
     */
    private fun updateBackdropAlignment() {
        val lastX = location[0]
        val lastY = location[1]
        // location is overwritten before the comparison, so a position that fails to align inside
        // runCatching is not retried until the view moves again.
        binding.backdrop.getLocationOnScreen(location)
        //优化：如果相对于屏幕的坐标没改变，就不处理后面的逻辑
        if (lastX == location[0] && lastY == location[1]) return
        // runCatching discards failures from the casts, such as a parent that is not a ViewGroup.
        // Example: with a parent 1080px wide, left 100 and width 300, the centre is 250 < 540, so
        // the view is left-aligned.
        runCatching {
            if (left + (width / 2) < (parent as ViewGroup).width / 2) {
                (binding.backdrop.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    marginStart = 12.dp2px()
                }.let { binding.backdrop.layoutParams = it }
                (binding.message.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                }.let { binding.message.layoutParams = it }
                binding.message.setBackgroundResource(R.drawable.float_read_withdraw_window_amount_left)
            } else {
                (binding.backdrop.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    marginEnd = 12.dp2px()
                }.let { binding.backdrop.layoutParams = it }
                (binding.message.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }.let { binding.message.layoutParams = it }
                binding.message.setBackgroundResource(R.drawable.float_read_withdraw_window_amount_right)
            }
        }
    }

    /**
     * 针对任务信息做初始化数据
     */
    private fun initTaskCenterItem() {
        LogUtils.debug(logTag, "initialTaskCenterItem residueTime=${statusCtrl.startTime} next_time = ${taskConfig?.next_time} currentType=$currentType")
        // When detached, rendering is deferred by marking the state paused; onAttachedToWindow
        // clears the flag and renders.
        if (!isAttachedToWindow) {
            statusCtrl.paused = true
            return
        }
        refreshTaskConfigView(true)
    }

    /**
     * 请求看新闻时长的任务
     * 停止看新闻后，需要重新请求一遍数据
     */
    fun requestTaskConfig() {
        LogUtils.debug(logTag, "requestTaskConfig residueTime=${statusCtrl.startTime} requestTaskStatus=${statusCtrl.loading} currentType=$currentType")
        // Visibility is set and the cached config is rendered before the loading check, so a call
        // made while a request is pending still refreshes the view without sending a second
        // request.
        binding.root.visibility = if (statusCtrl.shown) View.VISIBLE else View.GONE
        initTaskCenterItem()
        if (statusCtrl.loading) {
            return
        }
        // The answer belongs to the type and state it was asked for, even if currentType changes
        // while the request is in flight.
        val requestType = currentType
        val requestState = statusCtrl
        requestState.loading = true
        NetworkRequests.request(ApiClient.getApi().getReadTaskConfig(requestType), onResponse = {
            requestState.loading = false
            if (it.items != null) {
                requestState.shown = true
                // Visibility follows the current track's shown flag, which may differ from
                // requestState if currentType changed during the request.
                binding.root.visibility = if (statusCtrl.shown) View.VISIBLE else View.GONE
                requestState.enabled = false
                if (requestType == 1) {
                    // The config is stored under the track it was requested for, but
                    // initTaskCenterItem renders whichever track is current.
                    primaryTaskConfig = it.items
                } else {
                    secondaryTaskConfig = it.items
                }
                initTaskCenterItem()
            } else {
                requestState.shown = false
                binding.root.visibility = if (statusCtrl.shown) View.VISIBLE else View.GONE
            }
        }, onComplete = {
            LogUtils.debug(logTag, "requestTaskConfigComplete")
            requestState.loading = false
        })
    }

    /**
     * 1。执行上报时长功能
     * 2。然后重新拉取配置
     */
    fun reportUseTime(callback: (() -> Unit)?) {
        LogUtils.debug(logTag, "reportUseTime residueTime=${statusCtrl.startTime} next_time = ${taskConfig?.next_time} stayTime=${statusCtrl.endTime} currentType=$currentType")
        // rewarded stays true from here until onComplete, so overlapping calls return early and
        // each pending amount is reported once; nothing is sent when no seconds were counted.
        if (statusCtrl.rewarded || statusCtrl.endTime <= 0) return
        statusCtrl.rewarded = true
        // next_time is reduced locally before the server answers. Example: next_time 300 and
        // endTime 120 give 180.
        taskConfig?.let { it.next_time = (it.next_time - statusCtrl.endTime).toInt() }
        // Seconds read while the report is pending stay counted for the next report.
        val reported = statusCtrl.endTime
        NetworkRequests.request(ApiClient.getApi().reportReadTime(reported, currentType), onResponse = {
            callback?.invoke()
            requestTaskConfig()
            statusCtrl.endTime -= reported
        }, onComplete = {
            statusCtrl.rewarded = false
        })
    }

    /**
     * 当新闻阅读器开始时，激活控件浮层的定时器
     * 开始计数
     */
    fun handleReaderTaskStart(onlyAllowedClient: Boolean) {
        LogUtils.debug(logTag, "handleReaderTaskStart residueTime=${statusCtrl.startTime} next_time = ${taskConfig?.next_time}," +
                " afootCountdown=${statusCtrl.duration} currentType=$currentType")
        // A countdown that is used up is reloaded from the config's next_time; a running one is
        // kept.
        if (statusCtrl.duration <= 0) {
            setAfootCountdown(taskConfig?.next_time ?: 0)
        }
        // A positive startTime means a timer is already running, so repeated start calls do not
        // stack timers.
        if (statusCtrl.startTime > 0) return
        // Cancels any leftover timer without reporting before a new one is created.
        handleReaderTaskStop(false)
        // Long.MAX_VALUE makes the budget large enough that it does not run out through ticking;
        // otherwise the track's interval bounds the session.
        statusCtrl.startTime = if (onlyAllowedClient) Long.MAX_VALUE else statusCtrl.interval
        countdownTimer = Timer()
        countdownTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the tick is posted to the main
                // thread before it touches views and state. The first tick runs at once because
                // the delay is 0.
                MainThread.post { refreshTaskCountdown() }
            }
        }
        countdownTimer?.schedule(countdownTask, 0, 1000L);
    }

    /**
     * 当新闻阅读器停止或销毁时，需要取消定时器
     * 离开阅读器，停止计数。并调用上报接口
     */
    fun handleReaderTaskStop(shouldReport: Boolean = true) {
        LogUtils.debug(logTag, "handleReaderTaskStop residueTime=${statusCtrl.startTime}")
        // The report runs before startTime and the timer are reset and reads the seconds in
        // endTime. Setting startTime to 0 lets handleReaderTaskStart create a new timer.
        if (shouldReport) {
            reportUseTime {
                requestTaskConfig()
            }
        }
        statusCtrl.startTime = 0
        countdownTask?.cancel()
        countdownTimer?.cancel()
        countdownTimer?.purge()
        countdownTask = null
        countdownTimer = null
    }

    /**
     * 每秒刷新一次倒计时，统计看新闻的时长
     */
    fun refreshTaskCountdown() {
        // While detached the timer keeps firing, but no seconds are counted.
        if (!isAttachedToWindow) return
        LogUtils.debug(logTag, "refreshTaskCountdown1 residueTime=${statusCtrl.startTime} currentStatus=${statusCtrl.source} currentType=$currentType")
        if (statusCtrl.startTime <= 0) {
            handleReaderTaskStop()
            // handleReaderTaskStop has already started a report, which sets rewarded, so this
            // second call returns early unless no report was started.
            if (statusCtrl.startTime == 0L)
                reportUseTime {
                    requestTaskConfig()
                }
            return
        }
        // The first tick in the Start source moves it to Afoot so counting begins on that same
        // tick.
        if (statusCtrl.source == startStatus) {
            statusCtrl.source = afootStatus
        }
        //看新闻的状态，且倒计时不为0就开始跑
        if ((statusCtrl.source == afootStatus || statusCtrl.source == awardStatus) && statusCtrl.duration > 0) {
            // Each tick adds one read second to endTime and removes one from startTime and
            // duration. Example: with duration 60, the 60th tick brings it to 0 and triggers the
            // stop and report of the counted seconds.
            statusCtrl.endTime++
            statusCtrl.startTime--
            statusCtrl.duration--
            LogUtils.debug(logTag, "refreshTaskCountdown2: residueTime=${statusCtrl.startTime} afootCountdown=${statusCtrl.duration}" +
                    "  currentStatus=${statusCtrl.source}  currentType=$currentType")
            if (statusCtrl.duration == 0) {
                handleReaderTaskStop()
                reportUseTime {
                    requestTaskConfig()
                }
            }
            // Only the Afoot state shows the countdown; the Award state keeps its own text while
            // still counting.
            if (statusCtrl.duration > 0 && statusCtrl.source == afootStatus) {
                binding.tipText.text = "再阅读\n${formatCountdown(statusCtrl.duration.toLong())}"
            }
        }
    }

    /**
     * 根据任务配置计算待领取个数，以此转换状态并更新浮窗的显示及倒计时
     *
     * @param calcuDuration Boolean 是否需要重新设置阅读倒计时
     */
    fun refreshTaskConfigView(calcuDuration: Boolean) {
        if (!MyApp.isLogin()) {
            showDefaultState()
            return
        }
        //先判断配置是否为空
        if (taskConfig?.list.isNullOrEmpty()) return
        visibility = View.VISIBLE

        if (!taskConfig?.miniMoney.isNullOrEmpty()) {
            binding.message.visibility = View.VISIBLE
            binding.message.clickWithTrack { handleMessageClick(it) }
            binding.amountText.text = SpanBuilder().apply {
                append("已存")
                append(taskConfig?.miniMoney ?: "0") {
                    foregroundColor(Color.parseColor("#FFFFFF88"))
                }
                append("元")
            }
        } else {
            binding.message.visibility = View.GONE
        }

        //我们控制页面的状态转换以此依据：
        taskConfig?.list?.let { list ->
            //最后一个待领取的任务项
            var lastPendingTask: TaskCenterItemInfo? = null
            //既非待领取也非未开始的任务项个数
            var otherCount = 0
            var progress = 0
            // Status 1 counts as pending and is remembered as the last pending item, 0 counts as
            // not started, and any other value counts as other.
            list.forEach {
                when (it.status) {
                    1 -> {  //待领取的
                        progress++
                        lastPendingTask = it
                    }
                    0 -> Unit        //未开始的
                    else -> otherCount++
                }
            }
            // Every item being other gives Finish; all items at 0 give Start; any mix with a
            // pending or other item goes to the last branch.
            if (otherCount == list.size) {
                statusCtrl.source = finishStatus
                showTomorrowState()
            } else if (progress <= 0 && otherCount <= 0) {
                if (calcuDuration) {
                    setAfootCountdown(taskConfig?.next_time ?: 0)
                }
                statusCtrl.source = startStatus
                showCountdownState()
            } else {
                // A change in the pending count since the last render shows Award. Example:
                // statuses [2, 1, 0] with a stored progress of 0 give Award; the refresh posted 5
                // seconds later sees progress 1 equal to the stored 1 and shows Afoot.
                if (statusCtrl.progress != progress) {       //提现中的
                    statusCtrl.source = awardStatus
                    showAwardedState(progress, lastPendingTask)
                    if (calcuDuration) {
                        setAfootCountdown(taskConfig?.next_time ?: 0)
                    }
                } else {
                    statusCtrl.source = afootStatus
                    showAfootState(progress, taskConfig?.next_time ?: 0, calcuDuration)
                }
                // The count is stored only in this branch, so Finish and Start leave the previous
                // value for the next comparison.
                statusCtrl.progress = progress
            }
        }
        LogUtils.debug(logTag, "refreshTaskConfigView residueTime=${statusCtrl.startTime} afootCountdown=${statusCtrl.duration}" +
                " currentStatus=${statusCtrl.source}  currentType=$currentType")
    }

    /**
     * 默认状态就是未登录状态下的状态显示
     */
    private fun showDefaultState() {
        // A tap in this state starts the sign-in.
        statusCtrl.source = loginStatus
        binding.countText.visibility = View.GONE
        binding.tipText.text = "最高获得\n100元"
        binding.actionText.text = "微信打款"
        binding.message.visibility = View.GONE
    }

    private fun showCountdownState() {
        binding.countText.visibility = View.GONE
        binding.tipText.text = "再阅读\n${formatCountdown(taskConfig?.next_time?.toLong() ?: 0)}"
        binding.actionText.text = "微信打款"
    }

    private fun showAwardedState(progress: Int, taskItem: TaskCenterItemInfo?) {
        if (progress > 0) {
            binding.countText.text = "${progress}笔"
            binding.countText.visibility = View.VISIBLE
        } else {
            binding.countText.visibility = View.GONE
        }
        binding.tipText.text = "最高获得\n${taskItem?.score ?: "0"}元"
        binding.actionText.text = "待领取"
        // Each call posts another refresh 5 seconds later that does not reload the countdown.
        primaryStatusCtrl?.let {
            postDelayed({
                refreshTaskConfigView(calcuDuration = false)
            }, 5000L)
        }

    }

    private fun showAfootState(progress: Int, nextTime: Int, calcuDuration: Boolean) {
        if (progress > 0) {
            binding.countText.text = "${progress}笔"
            binding.countText.visibility = View.VISIBLE
        } else {
            binding.countText.visibility = View.GONE
        }
        if (calcuDuration) {
            setAfootCountdown(taskConfig?.next_time ?: 0)
        }
        // The choice of text uses the nextTime argument, while the number shown comes from
        // statusCtrl.duration.
        if (nextTime > 0) {
            binding.tipText.text = "再阅读\n${formatCountdown(statusCtrl.duration.toLong())}"
        } else {
            binding.tipText.text = "最高获得\n100元"
        }
        binding.actionText.text = "微信打款"
    }

    private fun showTomorrowState() {
        binding.countText.visibility = View.GONE
        binding.tipText.text = "明日\n再来"
        binding.actionText.text = "微信打款"
    }

    /**
     * Values of 180 seconds or more are shown as minutes rounded up: 180 gives "3分钟" and 181 gives
     * "4分钟". Values below 180 are shown as seconds, and 0 or less as "0秒".
     */
    private fun formatCountdown(seconds: Long): String = when {
        seconds <= 0L -> "0秒"
        //判断是否大于3分钟
        seconds >= 180 -> "${ceil(seconds / 60f).toInt()}分钟"
        else -> "${seconds}秒"
    }

    /**
     * 设置剩余的阅读倒计时
     */
    private fun setAfootCountdown(duration: Int) {
        // Writes to the current track's state, so the target depends on currentType at the time of
        // the call.
        statusCtrl.duration = duration
    }
}
