/*
 * Drives a step-count reward page. It fetches the step config through StepViewModel and renders
 * the progress bar, the step reward card, three coin bubbles, a tap-to-fill red packet, a
 * withdrawal marquee and a rank list. onCreate and onResume start refreshes and two API requests,
 * and the state observer stores stepConfig and currentStepCount before binding the red packet and
 * the card. Clicks go through one listener to onViewClicked, which checks cool-down timestamps in
 * YouthSpUtils and may first request a mixed media ad. It then calls claimReward, whose success
 * refreshes the view model and so runs the observer again. The animation flags, lastStepCount and
 * the red-packet counters carry state between these calls.
 */
package cn.callerio.news.ui.step

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.MediaExtraSerializer
import cn.callerio.news.basic.utils.log.LogUtils
import cn.callerio.news.databinding.ActivityStepExchangeBinding
import cn.callerio.news.extensions.LottieExtensions
import cn.callerio.news.extensions.ViewExtensions
import cn.callerio.news.extensions.hasItems
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.RewardStepExchangeDialog
import cn.callerio.news.model.step.ClickReward
import cn.callerio.news.model.step.StepConfig
import cn.callerio.news.model.step.StepRankItem
import cn.callerio.news.model.step.StepRnk
import cn.callerio.news.model.step.WithdrawItem
import cn.callerio.news.model.step.WithdrawList
import cn.callerio.news.network.api.ApiCallback
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.network.ApiTransformer
import cn.callerio.news.network.ResponseSubscriber
import cn.callerio.news.service.nav.NavigationHelper
import cn.callerio.news.service.point.sensors.SensorTracker
import cn.callerio.news.service.point.sensors.SensorsPageProvider
import cn.callerio.news.service.share.MiniProgram
import cn.callerio.news.ui.step.dialog.LoadingDialog
import cn.callerio.news.ui.step.dialog.StepRewardDialog
import cn.callerio.news.ui.step.adapter.HomeStepTodayRankAdapter
import cn.callerio.news.ui.step.model.StepViewModel
import cn.callerio.news.ui.step.model.StepViewState
import cn.callerio.news.ui.step.view.WithdrawMarqueeAdapter
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implementing SensorsPageProvider lets the tracker read this page's name and title from pageName
 * and pageTitle.
 */
class StepExActivityJrjx : BaseActivity(), SensorsPageProvider {

    /**
     * Scoped to this activity; its state LiveData is the only path by which config reaches the
     * views, and refresh() is what makes it emit again.
     */
    private val viewModel by viewModels<StepViewModel>()
    private val binding by lazy { ActivityStepExchangeBinding.inflate(layoutInflater) }
    private val logTag = javaClass.simpleName

    private var miniProgram: MiniProgram? = null
    private var rankAdapter: HomeStepTodayRankAdapter? = null
    private var mediaLoaderHelper: MobMixedMediaLoaderHelper? = null

    /**
     * True while the red-packet countdown ticks, so taps show a toast instead of filling the bar.
     */
    private var redPacketNotReady = false
    /**
     * Each accepted tap adds 20 to the click bar, so the sixth tap reaches the 120 claim threshold
     * in onViewClicked.
     */
    var redPacketClickCount = 0
    /**
     * Set once the bar reaches 120 so further taps before the 2-second reset cannot start a second
     * claim; bindRedPacketReward clears it on every config.
     */
    var redPacketSuccess = false
    /**
     * True from the start of animateStepProgress until the animator ends; while set,
     * bindStepConfig returns at once and a new config is not bound.
     */
    private var animating = false
    /**
     * Selects the 500 ms start delay and the from-zero animation; cleared only when an animation
     * ends.
     */
    private var firstAnimation = true

    private var currentStepCount = 0
    /**
     * Set at the end of each animation and used as the start value of the next one.
     */
    private var lastStepCount = 0
    private var currentAnimation = FIRST_ANIMATION_THRESHOLD
    private var stepConfig: StepConfig? = null

    /**
     * Written by bindStepConfig; claimStepReward only starts the ad flow when it is true.
     */
    private var walkRewardReady = false
    /**
     * Cleared by the first state emission, so onResume skips refreshing until loadData's first
     * result has arrived and the first resume does not repeat those requests.
     */
    private var firstLaunch = true
    /**
     * Set when the sync button is tapped, after which the observer no longer shows the sync guide
     * animation.
     */
    private var wechatSynced = false

    /**
     * Held weakly so a dismissed dialog is not kept alive by the activity; showLoadingDialog reads
     * it to avoid stacking dialogs.
     */
    private var loadingDialog: WeakReference<LoadingDialog>? = null
    private var pageEnterTime = 0L

    private val pageName = "walk_make_money_page"
    private val pageTitle = "走路赚钱页"
    private val walkPageEvent = "walk_page"

    /**
     * One listener shared by every clickable view; onViewClicked tells them apart by identity.
     */
    private val clickListener = View.OnClickListener { onViewClicked(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageEnterTime = System.currentTimeMillis()
        setContentView(binding.root)
        initViews()
        initListeners()
        // The observer is registered before loadData so the first refresh result is delivered to
        // it.
        subscribeUI()
        loadData()
    }

    private fun initViews() {
        // Both progress views use the same 6000-step maximum so the ring and the line show the
        // same scale.
        binding.stepProgressView.setMaxValue(TODAY_STEP_MAX_COUNT)
        binding.stepProgressView.start()
        binding.timeProgressLine.setMax(TODAY_STEP_MAX_COUNT)

        binding.rankList.setHasFixedSize(true)
        binding.rankList.layoutManager = LinearLayoutManager(binding.rankList.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rankAdapter = HomeStepTodayRankAdapter()
        binding.rankList.adapter = rankAdapter
    }

    private fun loadData() {
        // The loading view stays until the observer's first emission, which switches to content
        // before deciding on the error view.
        binding.statusView.showLoading()
        refreshStepData()
        loadWithdrawList()
        loadRankList()
    }

    override fun onResume() {
        super.onResume()
        // Restarts flipping that onPause stopped, but only if the marquee cycle currently has it
        // visible.
        if (binding.recordWithdrawal.visibility == View.VISIBLE) {
            binding.recordWithdrawal.startFlipping()
        }
        if (!firstLaunch) {
            refreshStepData()
            loadRankList()
        }
    }

    private fun subscribeUI() {
        // Every emission calls showContent first; a Success with a null config changes nothing
        // else, and any other state shows the error view.
        viewModel.state.observe(this) {
            binding.statusView.showContent()
            firstLaunch = false
            if (it is StepViewState.Success) {
                it.config?.let { config ->
                    stepConfig = config
                    // Stored before bindStepConfig because that method and the animation read
                    // currentStepCount, not config.step.
                    currentStepCount = config.step ?: 0
                    bindRedPacketReward(config.click_reward)
                    bindStepConfig(config)
                    miniProgram = config.mini_program
                    if (config.click_reward != null) {
                        binding.redPacketContainer.visibility = View.VISIBLE
                    } else {
                        binding.redPacketContainer.visibility = View.GONE
                    }
                    // Countdowns arrive in seconds and become absolute deadlines: countdown 30 at
                    // time T stores T + 30000. The claim methods compare these deadlines with the
                    // clock.
                    config.step_reward?.let { reward ->
                        YouthSpUtils.nextStepExchangeTime.set(System.currentTimeMillis() + reward.countdown * 1000)
                    }
                    config.coin1_reward?.let { reward ->
                        YouthSpUtils.nextBubbleClickTime.set(System.currentTimeMillis() + reward.countdown * 1000)
                    }
                    config.click_reward?.let { reward ->
                        YouthSpUtils.nextDoubleClickTime.set(System.currentTimeMillis() + reward.countdown * 1000)
                    }
                    // bindStepConfig has already set handAnimation for this config, so the sync
                    // guide shows only when the step reward is not claimable and the user has not
                    // tapped sync.
                    if (binding.handAnimation.visibility == View.GONE && !wechatSynced) {
                        binding.wechatStepSyncGuid.playAnimation()
                        binding.wechatStepSyncGuid.visibility = View.VISIBLE
                    } else {
                        binding.wechatStepSyncGuid.cancelAnimation()
                        binding.wechatStepSyncGuid.visibility = View.GONE
                    }
                }
            } else {
                binding.statusView.showError()
            }
        }
    }

    /**
     * A null reward hides the whole red packet. Otherwise it resets redPacketSuccess and either
     * makes the packet ready at once or waits on a view-model countdown.
     */
    private fun bindRedPacketReward(reward: ClickReward?) {
        if (reward == null) {
            binding.redPacketContainer.visibility = View.GONE
            return
        }
        binding.redPacketContainer.visibility = View.VISIBLE
        binding.clickText.visibility = View.VISIBLE
        redPacketSuccess = false
        // The hand animation is loaded but kept hidden until the packet becomes ready.
        binding.lottieHand.apply {
            LottieExtensions.loadAnimation(this, "https://assets.example/app-res/1682411241528.json")
            visibility = View.GONE
        }
        if (reward.countdown == 0) {
            redPacketNotReady = false
            binding.lottieHand.playAnimation()
            binding.lottieHand.visibility = View.VISIBLE
            binding.clickText.text = "连点红包"
            binding.clickProgressBar.setProgress(0f)
        } else {
            // Seconds are converted to milliseconds. The first callback runs when the countdown
            // finishes and makes the packet ready; the second shows the remaining time on each
            // tick and keeps taps blocked.
            viewModel.startCountdown(reward.countdown * 1000L, {
                redPacketNotReady = false
                binding.lottieHand.playAnimation()
                binding.lottieHand.visibility = View.VISIBLE
                binding.clickText.text = "连点红包"
                binding.clickProgressBar.setProgress(0f)
            }, { time, _ ->
                redPacketNotReady = true
                binding.clickText.text = time
                binding.clickProgressBar.setProgress(0f)
            })
        }
    }

    /**
     * Binds texts, the progress animation and the reward card from config. Because it returns
     * early while animating, a config that arrives during an animation leaves these views
     * unchanged until the next emission.
     */
    private fun bindStepConfig(config: StepConfig) {
        if (animating) {
            return
        }

        // 步数文字进度
        binding.currentStepNumber.text = currentStepCount.toString()
        // The custom typeface is applied on every bind.
        binding.currentStepNumber.typeface = FontsUtils.getJDTypeface(context)

        // 走路动板块数据
        binding.goalText.text = StringUtils.fromHtmlSafe(config.sport_desc)
        // The four sport fields are server-provided HTML and are rendered through fromHtmlSafe.
        binding.walkDistance.text = StringUtils.fromHtmlSafe(config.sport_distance)
        binding.walkDuration.text = StringUtils.fromHtmlSafe(config.sport_time)
        binding.walkCalorie.text = StringUtils.fromHtmlSafe(config.sport_cal)

        // 步数进度条
        if (firstAnimation) {
            // The first animation runs from 0. If the step count is 0, animateStepProgress only
            // runs the callback, so firstAnimation stays true for the next config.
            animateStepProgress(0, currentStepCount) {
                applyCurrentConfig()
            }
        } else {
            // Later refreshes animate only when the server step count is above
            // FIRST_ANIMATION_THRESHOLD (200). currentAnimation is never reassigned, so this is a
            // fixed cutoff. The bar then runs from the last animated count to the new one; below
            // the cutoff the bubbles are updated at once.
            if ((config.step ?: 0) > currentAnimation) {
                animateStepProgress(lastStepCount, currentStepCount) {
                    applyCurrentConfig()
                }
            } else {
                applyCurrentConfig()
            }
            // Set directly here; when an animation was started above, its updates overwrite this
            // value while it runs and end on the same count.
            binding.timeProgressLine.progress = currentStepCount
        }

        // 走路赚钱板块
        config.step_reward?.let { reward ->
            // 背景色
            binding.walkCard.setCardBackgroundColor(resources.getColor(R.color.color_32A5FD))
            // Status 1 is shown as already claimed today: both animations stop and walkRewardReady
            // is cleared, so tapping the card only shows a toast.
            if (reward.status == 1) {
                // 明日再来
                binding.walkTipText.setImageResource(R.drawable.icon_step_home_reward_finish_tag)
                binding.walkRewardText.text = "今日奖励已领取"
                walkRewardReady = false
                binding.walkTipText.visibility = View.VISIBLE
                binding.coinAnimation.stop()
                binding.handAnimation.hide()
                binding.handAnimation.visibility = View.GONE
            } else {
                binding.walkTipText.setImageResource(R.drawable.icon_home_paly_video_tag)
                // A positive step_left means more steps are needed. The card is dimmed and its
                // text asks for abs(step_left) more steps.
                if (reward.step_left > 0) {
                    // 继续走路
                    if (binding.handAnimation.isShowing) {
                        binding.handAnimation.hide()
                    }
                    binding.handAnimation.visibility = View.GONE
                    binding.coinAnimation.stop()
                    binding.walkRewardText.text = "再走${abs(reward.step_left)}步领取奖励"
                    binding.walkCard.setCardBackgroundColor(resources.getColor(R.color.color_95D1FF))
                    binding.walkTipText.visibility = View.GONE
                    walkRewardReady = false
                } else {
                    // The walkDuration view serves as the throttle key, so frequent rebinds do not
                    // restart the animations. The post calls wait for the views to be attached
                    // before the animations start.
                    if (!NClick.isFastClick(binding.walkDuration)) {
                        binding.handAnimation.post {
                            startHandAnimationIfIdle()
                        }
                        binding.coinAnimation.post {
                            startCoinAnimation()
                        }
                    }
                    // 领取奖励
                    binding.handAnimation.visibility = View.VISIBLE
                    binding.walkTipText.visibility = View.VISIBLE
                    binding.walkRewardText.text = "领取${reward.step_config}步奖励"
                    // The only place the card becomes claimable: status is not 1 and step_left is
                    // at most 0.
                    walkRewardReady = true
                }
            }
        }
    }

    /**
     * Reads stepConfig when the callback fires, so after an animation it applies the latest stored
     * config, not the one that started it.
     */
    private fun applyCurrentConfig() {
        stepConfig?.let {
            postCoinVisibility(it)
        }
    }

    /**
     * Called from animator callbacks, so the update is routed through runOnUiThread; on the UI
     * thread this runs at once.
     */
    private fun postCoinVisibility(config: StepConfig) {
        runOnUiThread {
            updateCoinVisibility(config)
        }
    }

    /**
     * Each bubble is visible only when its reward num is above zero, with null counted as 0. coin2
     * drives bubbleDot3 and coin3 drives bubbleDot2, matching the click mapping in onViewClicked.
     */
    private fun updateCoinVisibility(stepConfig: StepConfig) {
        // 第一个气泡
        if ((stepConfig.coin1_reward?.num ?: 0) > 0) {
            binding.bubbleDot1.visibility = View.VISIBLE
        } else {
            binding.bubbleDot1.visibility = View.GONE
        }

        // 第二个气泡
        if ((stepConfig.coin2_reward?.num ?: 0) > 0) {
            binding.bubbleDot3.visibility = View.VISIBLE
        } else {
            binding.bubbleDot3.visibility = View.GONE
        }

        // 第三个气泡
        if ((stepConfig.coin3_reward?.num ?: 0) > 0) {
            binding.bubbleDot2.visibility = View.VISIBLE
        } else {
            binding.bubbleDot2.visibility = View.GONE
        }
    }

    private fun loadWithdrawList() {
        ApiClient.api.withdrawList()
            .compose(ApiTransformer.applySchedulers())
            .doOnSubscribe {
                // The subscription is added to compositeDisposable, which BaseActivity holds.
                compositeDisposable.add(it)
            }
            .subscribe(object : ApiCallback<BaseResponseModel<WithdrawList>>() {
                override fun onSuccess(model: BaseResponseModel<WithdrawList>) {
                    showWithdrawMarquee(model.items.list, model.items.internal)
                }

                override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                    // On failure the marquee is hidden and no retry is scheduled.
                    binding.recordWithdrawal.visibility = View.GONE
                }
            })
    }

    /**
     * A null or empty list schedules nothing, so the marquee keeps its current visibility.
     */
    private fun showWithdrawMarquee(list: List<WithdrawItem>?, countdown: Int) {
        // message 数据
        val messages = list
        if (messages?.isNotEmpty() == true) {
            val factory = WithdrawMarqueeAdapter(context)
            factory.setData(messages)
            binding.recordWithdrawal.setMarqueeFactory(factory)
            // Runs in the page's lifecycleScope and calls itself at the end, so the marquee cycle
            // repeats until the page is destroyed. The list and countdown from the first response
            // are reused on every cycle.
            lifecycleScope.launch {
                // Each cycle stays hidden for 3 s, flips for 30 s and then waits countdown minus
                // 10 s. With an interval of 60 this is 3 + 30 + 50 = 83 s per cycle.
                delay(3000)
                binding.recordWithdrawal.visibility = View.VISIBLE
                binding.recordWithdrawal.startFlipping()
                delay(30000)
                binding.recordWithdrawal.stopFlipping()
                binding.recordWithdrawal.visibility = View.INVISIBLE
                delay((countdown - 10) * 1000L)
                showWithdrawMarquee(list, countdown)
            }
        }
    }

    private fun loadRankList() {
        ApiClient.api.stepRank()
            .compose(ApiTransformer.applySchedulers())
            .doOnSubscribe {
                compositeDisposable.add(it)
            }
            .subscribe(object : ApiCallback<BaseResponseModel<StepRnk>>() {

                // The user's own entry is flagged self and put first, followed by the server list;
                // the adapter's data is replaced.
                override fun onSuccess(model: BaseResponseModel<StepRnk>) {
                    val rankList = mutableListOf<StepRankItem>()
                    model.items.self?.let {
                        it.self = true
                        rankList.add(it)
                    }
                    model.items.list?.let {
                        rankList.addAll(it)
                    }
                    rankAdapter?.setNewInstance(rankList)
                }

                // On failure the adapter keeps whatever list it already shows.
                override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {

                }
            })
    }

    private fun initListeners() {
        binding.wechatSyncButton.setOnClickListener(clickListener)
        binding.walkCard.setOnClickListener(clickListener)
        binding.redPacketContainer.setOnClickListener(clickListener)
        binding.bubbleDot1.setOnClickListener(clickListener)
        binding.bubbleDot3.setOnClickListener(clickListener)
        binding.bubbleDot2.setOnClickListener(clickListener)
        binding.backButton.setOnClickListener(clickListener)
    }

    /**
     * Red-packet taps are handled here directly so each tap counts; every other view is handed to
     * ViewExtensions.runWithDelay.
     */
    private fun onViewClicked(view: View) {
        if (view == binding.redPacketContainer) {
            if (redPacketNotReady) {
                ToastUtils.showToast("红包还没准备好，等下再来吧")
            } else {
                if (!NClick.isFastClick(binding.redPacketContainer)) {
                    binding.clickAnimation.start()
                }
                binding.clickText.visibility = View.GONE
                // Progress is count × 20, so taps 1 to 5 show 20 to 100 and the sixth reaches 120.
                redPacketClickCount++
                val value = redPacketClickCount * 20F
                binding.clickProgressBar.setProgress(value)
                if (value >= 120f) {
                    // Taps past 120 before the reset still raise the bar but return here without
                    // claiming again.
                    if (redPacketSuccess) {
                        return
                    }
                    // The counter and bar are reset at once, and again 2 s later, which also
                    // discards taps made in between.
                    redPacketSuccess = true
                    redPacketClickCount = 0
                    binding.clickProgressBar.setProgress(0f)
                    binding.clickText.text = "连点红包"
                    binding.lottieHand.cancelAnimation()
                    binding.lottieHand.visibility = View.GONE
                    binding.clickText.visibility = View.VISIBLE
                    binding.lottieHand.postDelayed({
                        redPacketSuccess = false
                        redPacketClickCount = 0
                        binding.clickProgressBar.setProgress(0f)
                        binding.clickText.text = "连点红包"
                        binding.clickText.visibility = View.VISIBLE
                    }, 2000)
                    binding.lottieHand.playAnimation()
                    claimRedPacket()
                }
            }
        } else {
            ViewExtensions.runWithDelay {
                when (view) {
                    binding.wechatSyncButton -> {
                        wechatSynced = true
                        if (binding.wechatStepSyncGuid.isAnimating) {
                            binding.wechatStepSyncGuid.cancelAnimation()
                            binding.wechatStepSyncGuid.visibility = View.GONE
                        }
                        SensorTracker.trackEvent(pageName, "synchro_wechat_walk", "同步微信步数")
                        // Opens miniProgram from the last config; before any config has arrived
                        // this passes null.
                        NavigationHelper.openMiniProgram(this, miniProgram)
                    }
                    // Bubble views map to reward indexes 1, 2 and 3 in the same crossed order used
                    // by updateCoinVisibility.
                    binding.bubbleDot1 -> claimWalkBubble(1)
                    binding.bubbleDot3 -> claimWalkBubble(2)
                    binding.bubbleDot2 -> claimWalkBubble(3)
                    binding.walkCard -> claimStepReward()
                    binding.backButton -> finish()
                }
            }
        }
    }

    /**
     * Runs after the sixth red-packet tap. It checks the cool-down, then requests a mixed media ad
     * and claims the reward only if the ad result succeeds.
     */
    private fun claimRedPacket() {
        // Integer division truncates: 4500 ms left gives 4 and blocks, while 800 ms gives 0 and
        // lets the claim proceed.
        val remain = (YouthSpUtils.nextDoubleClickTime.get() - System.currentTimeMillis()) / 1000
        if (remain > 0) {
            ToastUtils.showToast("您刚刚领取过奖励，请${remain}秒后再来")
            return
        }
        SensorTracker.trackEvent(pageName, "continuous_click_red_packet", "连点红包")
        val multiAdvertInfo = stepConfig?.youthMediaConfig?.media_mixed_position_id
        // Without a media position id no ad can be requested, so the claim stops with a toast.
        if (!multiAdvertInfo.isNullOrEmpty()) {
            stepConfig?.youthMediaConfig?.let {
                // 先取消之前的广告请求
                mediaLoaderHelper?.handleCancelMediaRequest()
                // 请求广告信息
                mediaLoaderHelper = MobMixedMediaLoaderHelper().also { mediaHelper ->
                    mediaHelper.requestMixedMedia(activity, it.media_scene_id, it.media_mixed_position_id, true, failedCallback = { code, message ->
                        LogUtils.e(logTag, "乐活混合类型广告请求失败: PositionId=${it.media_mixed_position_id}, Code=${code}, Message=${message}")
                        ToastUtils.showToast("本次广告请求失败，请稍后再试！\nPositionId=${it.media_mixed_position_id}")
                    }, resultCallback = { success, _, mediaExtra ->
                        if (success) {
                            // The cool-down starts only for an ad that earned the reward.
                            stepConfig?.let { config ->
                                config.click_reward?.let { reward ->
                                    YouthSpUtils.nextDoubleClickTime.set(System.currentTimeMillis() + reward.countdown_config * 1000)
                                }
                            }
                            // 请求奖励信息
                            claimReward(this, "step_reward_click", extra = MediaExtraSerializer.serialize(mediaExtra))
                        } else {
                            ToastUtils.showMediaRewardTips()
                        }
                    })
                }
            }
        } else {
            ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nView=${logTag}")
        }
    }

    /**
     * Claims a coin bubble directly, without an ad. On success the callback either offers a double
     * reward through RewardStepExchangeDialog or shows the coins won, then sets the bubble
     * cool-down.
     */
    private fun claimWalkBubble(index: Int) {
        val remain = (YouthSpUtils.nextBubbleClickTime.get() - System.currentTimeMillis()) / 1000
        if (remain > 0) {
            ToastUtils.showToast("您刚刚领取过奖励，请${remain}秒后再来")
            return
        }
        SensorTracker.trackEventWithValue(pageName, "walk_reward_bubble", "走路奖励气泡", index.toString())
        // claimReward refreshes the view model before calling this callback, and skips its own
        // StepRewardDialog because a callback is given.
        claimReward(this, type = "step_reward_coin", cointIndex = index.toString()) { info ->
            val coin3Video = stepConfig?.youthMediaConfig
            if (coin3Video != null) {
                RewardStepExchangeDialog(activity, info).also { dialog ->
                    dialog.setOnDismissListener {
                        viewModel.refresh()
                    }
                    // A verified ad claims the double reward through the receiveDoubleReward path;
                    // with no callback, that claim shows StepRewardDialog when items are present.
                    dialog.setAwardVerifyCallback { success, _, mediaExtra ->
                        if (success) {
                            claimReward(this@StepExActivityJrjx, type = "step_reward_coin_double", isClaimed = true, extra = MediaExtraSerializer.serialize(mediaExtra))
                        }
                    }
                    dialog.show()
                }
            } else {
                val score = info.score
                // A null or empty score is shown as 0.
                ToastUtils.showCoinToast("恭喜获得${if (score.isNullOrEmpty()) "0" else score}金币")
            }
            // The cool-down is set after any successful claim, whichever branch ran above.
            stepConfig?.coinCountDownConfig?.let {
                YouthSpUtils.nextBubbleClickTime.set(System.currentTimeMillis() + it.countdown_config * 1000)
            }
        }
    }

    /**
     * Claims the card reward. It needs a loaded config with step_reward, an expired cool-down and
     * walkRewardReady; only then does it request an ad and claim on ad success.
     */
    private fun claimStepReward() {
        val config = stepConfig ?: return
        config.step_reward ?: return
        val curremt = System.currentTimeMillis()
        val remain = (YouthSpUtils.nextStepExchangeTime.get() - curremt) / 1000
        // remain >= 1 accepts the same cases as remain > 0 in the other claim methods, since
        // remain is a whole number of seconds.
        if (remain >= 1) {
            ToastUtils.showToast("您刚刚领取过奖励，请${remain}秒后再来吧")
            return
        }
        if (walkRewardReady) {
            SensorTracker.trackEvent(pageName, "receive_walk_reward", "领取步数奖励")
            // 请求广告信息
            val multiAdvertInfo = stepConfig?.youthMediaConfig?.media_mixed_position_id
            if (multiAdvertInfo.isNullOrEmpty()) {
                ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nView=${logTag}")
                return
            }
            stepConfig?.youthMediaConfig?.let {
                // 先取消之前的广告请求
                mediaLoaderHelper?.handleCancelMediaRequest()
                // 请求广告信息
                mediaLoaderHelper = MobMixedMediaLoaderHelper().also { mediaHelper ->
                    mediaHelper.requestMixedMedia(activity, it.media_scene_id, it.media_mixed_position_id, true, failedCallback = { code, message ->
                        LogUtils.e(logTag, "乐活混合类型广告请求失败: PositionId=${it.media_mixed_position_id}, Code=${code}, Message=${message}")
                        ToastUtils.showToast("本次广告请求失败，请稍后再试！\nPositionId=${it.media_mixed_position_id}")
                    }, resultCallback = { success, _, mediaExtra ->
                        if (success) {
                            stepConfig?.step_reward?.let { reward ->
                                YouthSpUtils.nextStepExchangeTime.set(System.currentTimeMillis() + reward.countdown_config * 1000)
                            }
                            // 请求奖励信息
                            claimReward(this, type = "step_reward_exchange", extra = MediaExtraSerializer.serialize(mediaExtra))
                        } else {
                            ToastUtils.showMediaRewardTips()
                        }
                    })
                }
            }
        } else {
            // Not ready: status 1 gets the already-claimed toast, and any other status, null
            // included, gets the keep-walking toast.
            val state = config.step_reward?.status ?: 0
            if (state == 1) {
                ToastUtils.showToast("今日奖励已领取")
            } else {
                ToastUtils.showToast("还没有达到步数要求，继续加油哦！")
            }
        }
    }

    /**
     * Every caller passes the activity, so the loading dialog is always shown. isClaimed picks the
     * double-reward endpoint. cointIndex and extra go to receiveReward, and extra alone to
     * receiveDoubleReward.
     */
    private fun claimReward(activity: Activity? = null, type: String, cointIndex: String? = null, isClaimed: Boolean = false, extra: String? = "", function: ((HttpDialogRewardInfo) -> Unit)? = null) {
        if (activity != null) {
            showLoadingDialog()
        }
        val request = if (isClaimed) {
            ApiClient.api.receiveDoubleReward(type, extra = extra)
                .compose(ApiTransformer.applySchedulers())
                .doOnSubscribe { compositeDisposable.add(it) }
        } else {
            ApiClient.api.receiveReward(type, null, cointIndex, extra = extra)
                .compose(ApiTransformer.applySchedulers())
                .doOnSubscribe { compositeDisposable.add(it) }
        }
        request.subscribe(ResponseSubscriber({ response ->
            hideLoadingDialog()
            // Without a callback, the reward dialog is shown when items are present and refreshes
            // on dismiss. Otherwise the refresh runs first and then the callback gets the items.
            if (function == null && hasItems(response.items)) {
                StepRewardDialog(this@StepExActivityJrjx).also {
                    it.setOnDismissListener {
                        refreshStepData()
                    }
                    it.showReward(response.items.score, response.items.youthMediaConfig)
                }
            } else {
                refreshStepData()
                function?.invoke(response.items)
            }
        }, {
            // Server errors show their own message and other failures a generic one; the loading
            // dialog is hidden in both cases.
            if (it is YouthResponseException) {
                ToastUtils.showToast(it.message)
            } else {
                ToastUtils.showToast("服务器异常，请稍后重试")
            }
            LogUtils.printThrowable("", it)
            hideLoadingDialog()
        }))
    }

    private fun refreshStepData() {
        // The single refresh path: its result reaches the observer in subscribeUI, which rebinds
        // the page.
        viewModel.refresh()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, which restarts flipping under the same visibility check.
        if (binding.recordWithdrawal.visibility == View.VISIBLE) {
            binding.recordWithdrawal.stopFlipping()
        }
    }

    override fun getSensorsPageName(): String {
        return pageName
    }

    override fun getSensorsPageTitle(): String {
        return pageTitle
    }

    /**
     * 显示加载对话框
     */
    private fun showLoadingDialog() {
        //如果已经有一个弹窗，且弹窗正在显示,则不弹出新的弹窗
        if (loadingDialog?.get()?.isShowing == true) {
            return
        }
        // The new dialog replaces the weak reference only after it is shown.
        LoadingDialog(this).also {
            it.show()
            loadingDialog = WeakReference(it)
        }
    }

    /**
     * 隐藏对话框
     */
    private fun hideLoadingDialog() {
        // Called from network callbacks, so dismissal is posted to the UI thread; a dialog already
        // collected is skipped.
        runOnUiThread {
            loadingDialog?.get()?.let {
                it.dismiss()
            }
        }
    }

    /**
     * 开始手势动画
     */
    private fun startHandAnimationIfIdle() {
        if (!binding.handAnimation.isShowing) {
            binding.handAnimation.show()
        }
    }

    /**
     * 开始领取红包动画
     */
    private fun startCoinAnimation() {
        binding.coinAnimation.start()
    }

    /**
     * 步数进度动画
     *
     * @param startCount 开始值
     * @param endCount 结束值
     * @param run 结束后回调
     */
    private fun animateStepProgress(startCount: Int, endCount: Int, run: Runnable?) {
        if (endCount == 0) {
            run?.run()
            return
        }
        if (animating) {
            return
        }
        animating = true
        // Runs in viewModelScope; only the first animation waits 500 ms before the animator is
        // built.
        viewModel.viewModelScope.launch {
            delay(if (firstAnimation) ANIMATION_DEBOUNCE_MS else 0)
            val animator = ValueAnimator.ofInt(startCount, endCount).apply {
                interpolator = LinearInterpolator()
                duration = ANIMATION_DURATION_MILLS
                addUpdateListener { animator ->
                    val value = animator.animatedValue as Int
                    // Each frame writes the interpolated count, for example 0→3000 over 1500 ms is
                    // 1000 steps at 500 ms.
                    binding.timeProgressLine.progress = value
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Stores currentStepCount as read when the animation ends; the observer
                        // may have updated it during the run.
                        lastStepCount = currentStepCount
                        firstAnimation = false
                        animating = false
                        run?.run()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
            animator.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // pageEnterTime is set in onCreate, so the duration covers creation to destruction in
        // milliseconds.
        if (pageEnterTime >= 0) {
            val duration = System.currentTimeMillis() - pageEnterTime
            SensorTracker.trackPageDuration(walkPageEvent, duration)
        }
    }

    /**
     * 启动器
     */
    companion object {
        /**
         * 步数上限
         */
        private const val TODAY_STEP_MAX_COUNT = 6000

        /**
         * 超过该步数才播放进度动画
         */
        private const val FIRST_ANIMATION_THRESHOLD = 200

        /**
         * 首次动画延迟时间
         */
        private const val ANIMATION_DEBOUNCE_MS = 500L

        /**
         * 动画时长
         */
        private const val ANIMATION_DURATION_MILLS = 1500L

        /**
         * 启动活动
         */
        @JvmStatic
        fun start(context: Context?) {
            // A null context does nothing.
            context?.startActivity(Intent(context, StepExActivityJrjx::class.java))
        }
    }
}
