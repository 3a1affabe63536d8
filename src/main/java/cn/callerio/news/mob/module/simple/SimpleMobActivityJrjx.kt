/*
 * Runs a daily ad task page: it fetches task data through SimpleTaskViewModel, shows title,
 * progress and round, and lets the user play one ad per step. The main button plays a reward video
 * or an interstitial, chosen per step from the task data. Each finished ad is reported through
 * setAdCounts, and then the data is fetched again. A bottom list-flow ad is reloaded after each
 * successful fetch and each report. A lifecycle observer records pause times, so that a click on
 * that ad earns a reward only after a long enough stay away.
 */
package cn.callerio.news.mob.module.simple

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.immersive.ImmersiveBarInfo
import cn.callerio.news.basic.utils.log.LogUtils
import cn.callerio.news.databinding.MobActivitySimpleSplashMaterialBinding
import cn.callerio.news.databinding.MobArticleFeedItemBinding
import cn.callerio.news.mob.click.ModuleMediaClickRewardManager
import cn.callerio.news.mob.loader.MobInterstitialLoaderHelper
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.mob.module.simple.dialog.SimpleTaskRewardDialog
import cn.callerio.news.mob.module.simple.viewmodel.SimpleConfigResults
import cn.callerio.news.mob.module.simple.viewmodel.SimpleTaskViewModel
import cn.callerio.news.model.SimpleTaskData
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.old.YouthDateUtils
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class SimpleMobActivityJrjx : BaseActivity() {

    // region 属性声明
    private val classTarget = SimpleMobActivityJrjx::class.java.simpleName
    private val mViewModel: SimpleTaskViewModel by viewModels()
    /**
     * Inflated on first access; setContentView in onCreate is that first access, so the views
     * exist before any click handler or observer runs.
     */
    private val binding: MobActivitySimpleSplashMaterialBinding by lazy {
        return@lazy MobActivitySimpleSplashMaterialBinding.inflate(
            LayoutInflater.from(activity)
        )
    }

    /**
     * Step index taken from the fetched num; it picks the ad type in
     * requestPositionConfigAndShowMob.
     */
    private var currentIndex: Int = 0
    /**
     * adMaxNum and adCompleteNum are copied from each fetch and passed to the bottom ad holder.
     */
    private var adMaxNum: Int = 1
    private var adCompleteNum: Int = 0

    private var mobInterstitialLoaderHelper: MobInterstitialLoaderHelper? = null
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    private var youthMediaConfig: YouthMediaConfig? = null
    private var simpleTaskData: SimpleTaskData? = null

    private var bottomMobItemHolder: BottomMobItemHolder? = null
    private var displayMobMaterial: MobListFlowMedia? = null
    private var mLastTimer: CountDownTimer? = null
    private var isClickMobRecord: Boolean = false
    /**
     * Stays -1 until the first ON_PAUSE; while it is -1, handleHostActivityResume grants no click
     * reward.
     */
    private var activityPauseTime: Long = -1L // 使用Long类型，单位毫秒
    // endregion

    override fun getImmersiveBarInfo(): ImmersiveBarInfo {
        return ImmersiveBarInfo(false, statusBarColor = Color.parseColor("#FF4940"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // ON_PAUSE stores the time that ON_RESUME later measures against, so a click reward
        // depends on both events arriving in this order.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event === Lifecycle.Event.ON_RESUME) {
                handleHostActivityResume()
            } else if (event === Lifecycle.Event.ON_PAUSE) {
                activityPauseTime = System.currentTimeMillis() // 记录当前时间戳
            }
        })

        binding.j.setProgress1(0)
        binding.e.setOnClickListener {
            finish()
        }
        // A null status does nothing, and a status other than 1, 2 or 3 is also ignored.
        binding.g.setOnClickListener {
            simpleTaskData?.status?.let { status ->
                when {
                    status == 1 -> requestPositionConfigAndShowMob()
                    status == 3 ->
                        ToastUtils.showToast("今日奖励任务已完成，明天再来吧")

                    status == 2 -> {
                        ToastUtils.showToast(
                            "第" + simpleTaskData!!.round + "轮尚未开始，请耐心等待"
                        )
                    }
                }
            }
        }
        observerData()
        requestData()
    }

    private fun requestData() {
        showLoading()
        mViewModel.fetchConfig()
    }

    private fun observerData() {
        // Every result other than Success shows the service error toast. A Success with null data
        // only hides the loader and leaves the screen as it was.
        mViewModel.config.observe(this) {
            when (it) {
                is SimpleConfigResults.Success -> {
                    hideLoading()
                    val simpleTaskData = it.data
                    if (simpleTaskData != null) {
                        this.simpleTaskData = simpleTaskData
                        binding.k.text = simpleTaskData.title
                        binding.i.text = simpleTaskData.desc
                        binding.c.text = simpleTaskData.bottom_desc
                        binding.d.text = "第 ${simpleTaskData.round} 轮"

                        // The progress bar is set to num times 25, so num 3 gives 75.
                        binding.j.setProgress1(simpleTaskData.num * 25)
                        currentIndex = simpleTaskData.num
                        adMaxNum = simpleTaskData.ad_max_num
                        adCompleteNum = simpleTaskData.ad_complete_num

                        this.youthMediaConfig = simpleTaskData.youthMediaConfig
                        // Status 1 arms the button, status 2 starts a countdown to the next round,
                        // and status 3 marks the day as done. In every case the bottom ad is then
                        // reloaded.
                        when (simpleTaskData.status) {
                            1 -> {
                                binding.g.text = "去完成"
                            }

                            2 -> showCountDownTime(
                                simpleTaskData.round,
                                simpleTaskData.last_time
                            )

                            3 -> {
                                binding.g.text = "今日任务已全部完成"
                            }
                        }
                        refreshBottomMaterial()
                    }
                }

                else -> {
                    hideLoading()
                    ToastUtils.showToast(R.string.service_error)
                }
            }
        }
    }

    private fun showCountDownTime(round: Int, lastTime: Long) {
        // One extra second is added and the value is turned into milliseconds, so last_time 59
        // gives a 60000 ms timer with one-second ticks. When it finishes, the data is fetched
        // again, which updates the status and the button.
        mLastTimer = object : CountDownTimer((lastTime + 1) * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // millisUntilFinished is turned back into whole seconds before it is formatted.
                binding.g.text =
                    "距离第" + round + "轮任务, 还有" + YouthDateUtils.getDurationDateStr(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                requestData()
            }
        }
        mLastTimer?.start()
    }

    private fun requestPositionConfigAndShowMob() {
        // If the step has no entry in indexMapMobTypes, or the lookup throws, this default is
        // kept. Only the exact value "RewardVideo" takes the mixed path; any other string takes
        // the interstitial path.
        var mobType = "Interstitial"
        // Without a media config no ad is requested, and the click does nothing.
        youthMediaConfig?.let {
            runCatching {
                simpleTaskData?.indexMapMobTypes?.get(currentIndex)?.let { itemMobType ->
                    mobType = itemMobType
                }
            }.exceptionOrNull()?.run {
                LogUtils.e("", message ?: "")
            }

            if (mobType == "RewardVideo") {
                // The earlier mixed request is cancelled before its helper is replaced, so at most
                // one pending request per helper field stays reachable for onDestroy to cancel.
                mobMixedMediaLoadHelper?.handleCancelMediaRequest()
                mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper().apply {
                    requestMixedMedia(this@SimpleMobActivityJrjx,
                        it.media_scene_id,
                        it.media_mixed_position_id,
                        true,
                        failedCallback = { code, message ->
                            LogUtils.e(
                                classTarget,
                                "中青看点混合类型广告请求失败: PositionId=${it.media_mixed_position_id}, Code=$code, Message=$message"
                            )
                        },
                        resultCallback = { success, _, _ ->
                            if (success) {
                                // Only a successful reward result is reported. A failed one shows
                                // a reward tip and does not advance the task.
                                requestSetAdCounts()
                            } else {
                                ToastUtils.showMediaRewardTips()
                            }
                        })
                }
            } else {
                mobInterstitialLoaderHelper?.handleCancelMediaRequest()
                mobInterstitialLoaderHelper = MobInterstitialLoaderHelper().apply {
                    requestInterstitial(
                        this@SimpleMobActivityJrjx,
                        it.media_scene_id,
                        it.media_interstitial_position_id,
                        true,
                        { code, message ->
                            LogUtils.e(
                                classTarget,
                                "中青看点插屏广告请求失败: Code=$code, Message=$message"
                            )
                        },
                        { _ ->
                            requestSetAdCounts()
                        },
                    )
                }
            }
        }
    }

    private fun requestSetAdCounts() {
        // The callback compares total_num with num + 1 using the data from before the refetch.
        // With total_num 4 and num 3, the ad just reported completes the last step, and the reward
        // dialog shows the returned score. A fetch follows in every case.
        mViewModel.setAdCounts {
            if (!it.score.isNullOrEmpty() && simpleTaskData != null) {
                if (simpleTaskData!!.total_num == simpleTaskData!!.num + 1 && youthMediaConfig != null) {
                    youthMediaConfig?.let { config ->
                        SimpleTaskRewardDialog(this).showDialog(it.score, config)
                    }
                }
            }
            requestData()
        }
        // Runs right after the report is sent, not after its callback, so the bottom ad reloads
        // while the report is still pending.
        refreshBottomMaterial()
    }

    private fun refreshBottomMaterial() {
        youthMediaConfig?.let {
            // A config with an empty list-flow position id gets no bottom ad.
            if (!isDestroyed && it.media_list_flow_position_id.isNotEmpty()) {
                MobListFlowMediaLoaderHelper().requestListFlowMedia(
                    this,
                    it.media_scene_id,
                    it.media_list_flow_position_id,
                    false,
                    { code, message ->
                        LogUtils.e(
                            classTarget,
                            "中青看点信息流广告请求失败: PositionId=${it.media_list_flow_position_id}, Code=$code, Message=$message"
                        )
                        ToastUtils.showToast("本次广告请求失败，请稍后再试！\nPositionId=${it.media_list_flow_position_id}")
                    },
                    {
                        // The activity may be destroyed while the request is in flight, so this
                        // check is repeated before any view work.
                        if (!isDestroyed) {
                            // The previous bottom ad is released before the new one takes its place.
                            bottomMobItemHolder?.recycleView()
                            displayMobMaterial?.destroy()
                            this.displayMobMaterial = it
                            val articleFeedBinding = MobArticleFeedItemBinding.inflate(
                                LayoutInflater.from(activity)
                            )
                            bottomMobItemHolder = BottomMobItemHolder(articleFeedBinding,
                                adMaxNum > adCompleteNum, {
                                    isClickMobRecord = true
                                }, { adCompleteNum })
                            binding.f.removeAllViews()
                            binding.f.addView(articleFeedBinding.root)
                            // The callback passed here clears the bottom container when the holder
                            // invokes it.
                            bottomMobItemHolder?.bind(activity, it, {
                                binding.f.removeAllViews()
                            })
                        }
                    })
            }
        }
    }

    private fun handleHostActivityResume() {
        if (displayMobMaterial != null) {
            // A reward needs three things: the material's own clickState, the flag set by the
            // holder's click callback, and a live holder.
            if (bottomMobItemHolder != null && displayMobMaterial!!.clickState && isClickMobRecord) {
                // The flag is cleared before the time check, so each click is judged on one resume
                // only, even if the stay away was too short.
                isClickMobRecord = false
                if (activityPauseTime != -1L) {
                    // The browse time is in seconds and is compared in milliseconds. With a browse
                    // time of 10, returning after 7000 ms shows the toast, and returning after
                    // 10000 ms or more asks for the reward.
                    if (System.currentTimeMillis() - activityPauseTime < ModuleMediaClickRewardManager.loadMediaClickRewardBrowseTime() * 1000L) {
                        ToastUtils.showToast("浏览时长不足，请重试")
                        return
                    }
                    bottomMobItemHolder?.requestMaterialClickReward(displayMobMaterial!!)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onFinish from fetching data after the page is gone, and
        // cancelling the pending ad requests stops their callbacks.
        bottomMobItemHolder?.recycleView()
        // The bottom ad view and its material are released here along with the timer and the ad
        // requests.
        displayMobMaterial?.destroy()
        mLastTimer?.cancel()
        mobInterstitialLoaderHelper?.handleCancelMediaRequest()
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, SimpleMobActivityJrjx::class.java)
            activity.startActivity(intent)
            // Passing 0, 0 turns off the enter and exit animations for this transition.
            activity.overridePendingTransition(0, 0)
        }
    }
}
