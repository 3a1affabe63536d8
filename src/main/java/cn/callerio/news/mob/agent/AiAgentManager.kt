/*
 * Launches a Baidu AI agent landing page from navigation parameters and afterwards decides whether
 * to grant a trial reward. handleStartAiAgentActivity parses the JSON parameters, builds the SDK
 * config, resets the session fields and starts a manager whose listener records ad clicks and the
 * page-open time. When the page closes, the listener compares the time on the page with trialTime
 * and may call requestAiAgentReward. All timing state lives in fields of this singleton, so only
 * the most recent launch is tracked. Rewards go to either the lottery or the task-center reward
 * API, and an EventBus event notifies the matching screen.
 */
package cn.callerio.news.mob.agent

import android.app.Activity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.utils.JsonUtils2 as JsonUtils
import cn.callerio.news.basic.utils.ThreadUtils2 as ThreadUtils
import cn.callerio.news.utils.ToastUtils as YouthToastUtils
import cn.callerio.news.basic.utils.log.LogUtils as AppLogger
import cn.callerio.news.mob.agent.bean.AiAgentParams
import cn.callerio.news.model.event.HomeLotteryRewardEvent
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.api.RewardApi
import cn.callerio.news.network.request.send
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorTracker
import cn.callerio.news.service.point.sensors.bean.base.SensorAiAgentParam
import cn.callerio.news.utils.ToastUtils
import com.baidu.mobads.sdk.api.BaiduMobAIAgentConfig
import com.baidu.mobads.sdk.api.IMobAIAgentListener
import com.baidu.mobads.sdk.api.MobAIAgentManager
import kotlin.collections.random

/**
 * 百度AI智能体SDK落地页管理
 */
object AiAgentManager {

    /**
     * 日志TAG
     */
    private val classTarget = AiAgentManager::class.java.simpleName

    /**
     * 试玩时长
     */
    private var trialTime = 0

    /**
     * Set only by onAdClick. The reward needs it to be true when the page closes.
     */
    private var mediaClicked = false

    /**
     * Set when the agent page opens. It stays 0 if the page never opens, so the interval at close
     * is then measured from the epoch.
     */
    private var pageStartTime = 0L

    /**
     * 通过智能体参数启动落地页
     */
    fun handleStartAiAgentActivity(activity: Activity, navInfo: NavInfo) {
        // Any fromType other than "1" sends the reward through the lottery path.
        val isFromLottery = navInfo.fromType != "1"
        val aiAgentParams = JsonUtils.fromJson(navInfo.param, AiAgentParams::class.java)
        var query = ""
        var taId = ""
        if (aiAgentParams?.agentInfo != null) {
            // Picks one query at random for each launch; an empty queryList gives no query.
            query = aiAgentParams.agentInfo.queryList.randomOrNull().orEmpty()
            taId = aiAgentParams.agentInfo.taId
            trialTime = aiAgentParams.completeCount
        }
        // Falls back to fixed query and ID values when the parameters are missing or unparsable,
        // or carry an empty taId. In that case trialTime keeps its previous value.
        if (taId.isEmpty()) {
            query = "推荐一部好看的电影"
            taId = "YOUR_AGENT_TA_ID"
        }
        val agentConfigBuilder = BaiduMobAIAgentConfig.Builder()
            .setAppSid(aiAgentParams?.agentInfo?.appSid ?: "YOUR_BAIDU_APP_SID")
            .setComponentId(aiAgentParams?.agentInfo?.componentId ?: "YOUR_AGENT_COMPONENT_ID")
            .setTaId(taId)
            .setQuery(query)
            .setTagId(aiAgentParams?.agentInfo?.taId ?: "1031")
            .setSecurityKey(aiAgentParams?.agentInfo?.securityKey ?: "YOUR_AGENT_SECURITY_KEY")
            .setAccessKey(aiAgentParams?.agentInfo?.accessKey ?: "YOUR_AGENT_ACCESS_KEY")
            .build()
        // Clears the click flag and the start time left by the previous session, because the
        // listener reads these fields rather than its own copies.
        mediaClicked = false
        pageStartTime = 0L

        // completeReward is always passed as true here, so the reward check in onAgentPageClose
        // depends only on reward_action, trialTime, the click flag and the elapsed time.
        val aiAgentManager = createMobAIAgentManager(agentConfigBuilder, true, isFromLottery, navInfo)

        //  上报智能体广告开启神策事件埋点
        SensorTracker.track(SensorAiAgentParam("StartActivity"))

        aiAgentManager.startAIAgentActivity(activity)
    }

    /**
     * 初始化百度ai智能体实例
     */
    private fun createMobAIAgentManager(
        agentConfigBuilder: BaiduMobAIAgentConfig, completeReward: Boolean = false,
        isFromLottery: Boolean = false, navInfo: NavInfo
    ): MobAIAgentManager {
        // Initialization results are only tracked and, on failure, shown in a toast. The activity
        // is still started afterwards.
        val manager = MobAIAgentManager(object : MobAIAgentManager.IMobAIAgentInitListener {

            /**
             * 初始化成功回调
             */
            override fun onSuccess() {
                SensorTracker.track(SensorAiAgentParam("InitialSuccess"))
            }

            /**
             * 初始化失败回调
             */
            override fun onFailed(message: String?) {
                SensorTracker.track(SensorAiAgentParam("InitialFailed: Message=$message"))
                YouthToastUtils.show("百度AI智能体SDK初始化失败~\nMessage=$message")
            }
        }, agentConfigBuilder)
        val aiAgentListener = object : IMobAIAgentListener {

            /**
             * 广告展示回调
             */
            override fun onAdExposed() {
                SensorTracker.track(SensorAiAgentParam("MediaExposed"))
                AppLogger.e(classTarget, "百度AI智能体SDK广告展示")
            }

            /**
             * 广告点击回调
             */
            override fun onAdClick() {
                mediaClicked = true
                SensorTracker.track(SensorAiAgentParam("MediaClick"))
                AppLogger.e(classTarget, "百度AI智能体SDK广告点击")
            }

            /**
             * Agent页面打开回调
             */
            override fun onAgentPageOpen() {
                SensorTracker.track(SensorAiAgentParam("PageOpen"))
                AppLogger.e(classTarget, "百度AI智能体SDK页面打开")
                //  开始页面显示计时
                pageStartTime = System.currentTimeMillis()
            }

            /**
             * Agent页面关闭回调，表明用户浏览广告相关结束
             */
            override fun onAgentPageClose() {
                SensorTracker.track(SensorAiAgentParam("PageClose"))
                AppLogger.e(classTarget, "百度AI智能体SDK页面关闭")
                // Reward is considered only when a reward action exists and a positive trial time
                // was set for this launch.
                if (completeReward && navInfo.reward_action.isNotEmpty() && trialTime > 0) {
                    val pageInterval = System.currentTimeMillis() - pageStartTime
                    // Uses integer seconds and a strict comparison. With trialTime 30, a stay of
                    // 31.5s gives 31 > 30 and is rewarded, while 30.9s gives 30 and shows the time
                    // toast.
                    if (mediaClicked && pageInterval / 1000 > trialTime) {
                        requestAiAgentReward(navInfo, isFromLottery)
                    } else if (mediaClicked) {
                        YouthToastUtils.show("未达到浏览时间要求，无法发放奖励~")
                    } else {
                        YouthToastUtils.show("未按要求点击广告，无法发放奖励~")
                    }
                }
                // Marks the trial as used. Later closes skip the reward check until a launch whose
                // parameters include agentInfo sets trialTime again.
                trialTime = -1
            }
        }
        manager.setAIAgentListener(aiAgentListener)
        return manager
    }

    /**
     * 发放试玩AIAgent的奖励
     * @param navInfo   NavInfo    导航参数
     * @param isFromLottery Boolean [true]抽奖页被调用，[false]任务中心被调用，默认为[false]
     */
    private fun requestAiAgentReward(navInfo: NavInfo, isFromLottery: Boolean = false) {
        // The lottery event is posted before the request, regardless of its result. Only failures
        // are reported to the user.
        if (isFromLottery) {
            EventBus.getDefault().post(HomeLotteryRewardEvent(navInfo, null))
            RewardApi.instance.lotteryTaskReward(navInfo.reward_action).send(
                onSucceed = { },
                onError = {
                    ToastUtils.showToast("奖励发放失败，请稍后再试！\nErrorCode=${it.code}")
                }
            )
        } else {
            // On success, the score toast shows at once and the task-center refresh event follows
            // 1.5s later.
            RewardApi.instance.taskReward(navInfo.reward_action).send(
                onSucceed = {
                    ToastUtils.showAccountRewardScoreToast(it.items.score)
                    //  延迟1.5s发送任务中心刷新事件
                    ThreadUtils.postDelayed({ EventBus.getDefault().post(TaskCenterRewardRefreshEvent()) }, 1500)
                },
                onError = {
                    ToastUtils.showToast("奖励发放失败，请稍后再试！\nErrorCode=${it.code}")
                }
            )
        }
    }
}
