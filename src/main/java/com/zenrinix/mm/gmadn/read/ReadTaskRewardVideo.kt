/*
 * Loads and shows a task-based reward video through the mediation reward-video loader. load
 * fetches a video task on a background thread, stores adId, adLink and seconds from the response,
 * and reports load success with a configured ecpm price. isReadyCondition and showAd both read
 * those stored fields. showAd registers a listener whose success and error callbacks close the ad,
 * complete it and verify the reward, then shows the ad through AdListenerRegistry. onDestroy
 * releases that registry.
 */
package com.zenrinix.mm.gmadn.read

import android.app.Activity
import android.content.Context
import cn.callerio.news.convert.TaskScoreParser
import cn.callerio.news.basic.utils.HandlerUtils as MainThread
import cn.callerio.news.basic.utils.MediaExtraSerializer
import cn.callerio.news.basic.utils.log.LogUtils
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.service.point.EventReporter
import cn.callerio.news.service.point.sensors.SensorTracker
import cn.callerio.news.utils.JsonUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.google.gson.JsonObject
import cn.callerio.news.thread.ThreadHelper
import com.xindali.sdk.TaskOfNews
import com.xindali.sdk.ad.AdListenerRegistry

class ReadTaskRewardVideo : MediationCustomRewardVideoLoader() {
    /**
     * Stays 0 until a task loads; showAd and isReadyCondition treat 0 as not loaded.
     */
    var adId: Long = 0L

    var adLink = ""

    /**
     * Set by load, with 8 passed to the parser as the fallback, and handed to
     * AdListenerRegistry.show.
     */
    var seconds: Int = 0

    val TAG = ReadTaskRewardVideo::class.java.simpleName

    /**
     * Read from config during load and reported as the bid price in callLoadSuccess.
     */
    var ecpm: Double = 0.0

    /**
     * Kept from load so that reportRequest and reportShow can tag their events with the slot.
     */
    private var adnNetworkSlotId: String = ""


    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        map: Map<String, Any>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, map)
        LogUtils.info(TAG, "receiveBidResult win = ${win} winnerPrice =${winnerPrice} , loseReason = ${loseReason} map = ${MediaExtraSerializer.serialize(map)}")
    }

    override fun load(
        context: Context,
        adSlot: AdSlot,
        serviceConfig: MediationCustomServiceConfig
    ) {
        LogUtils.info(TAG, "load adnNetworkSlotId = ${serviceConfig.adnNetworkSlotId} adSlot =${adSlot.toJsonObj()}")
        // Stored before the background work starts, so the request report made from that work sees
        // it.
        adnNetworkSlotId = serviceConfig.adnNetworkSlotId
        ThreadHelper.execute {
            // Set before the task request, so the success callback reports the current price.
            ecpm = ModuleMediaConfigHelper.loadDtReadTaskAdnPrice();
            TaskOfNews().getVideoTypeTask(object : TaskOfNews.OnTaskInfoReceived {
                override fun onSuccess(result: String?) {
                    LogUtils.debug(TAG, "read_task getVideoTypeTask onSuccess ")
                    val map = JsonUtils.getResponseParams(result)
                    adId = TaskScoreParser.parseLong(map["adId"], 0L)
                    // A missing adLink becomes empty, which keeps isReadyCondition at not ready
                    // and makes showAd return early.
                    adLink = map["adLink"] ?: ""
                    seconds = TaskScoreParser.parseInt(map["seconds"], 8)
                    // Load success is reported before the video is marked cached.
                    callLoadSuccess(ecpm, LinkedHashMap())
                    callAdVideoCache()
                    MainThread.post {
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    // Both a null throwable and a null message fall back to the fixed text, which
                    // is sent with code -1.
                    val message = throwable?.message ?: "请求失败"
                    LogUtils.debug(TAG, "read_task getVideoTypeTask onFailure $message ")
                    callLoadFail(-1, message)
                }
            })
            // Runs once getVideoTypeTask returns, whether or not its callbacks have fired yet.
            reportRequest(context)
        }
    }

    override fun showAd(activity: Activity?) {
        // Returns without any callback, so the mediation SDK never hears that the ad was shown.
        if (activity == null || adId == 0L || adLink.isEmpty()) {
            return
        }
        LogUtils.debug(TAG, "read_task showInUIThread 1 ")
        // The listener is registered before show is called, so callbacks raised during show reach
        // it.
        AdListenerRegistry.setListener(object : AdListenerRegistry.AdListener {

            override fun onJiantouAdReportSuccess(rawResponseData: String?) {
                EventReporter.report("RewardWechatComplete");
                LogUtils.debug(TAG, "read_task onJiantouAdReportSuccess $rawResponseData ")
                // On success the order is closed, complete, then a reward item with rewardVerify
                // true and amount 0.
                callRewardVideoAdClosed()
                callRewardVideoComplete()
                callRewardVideoRewardVerify(object : MediationRewardItem {
                    override fun rewardVerify(): Boolean {
                        return true
                    }

                    override fun getRewardName(): String {
                        return "金币"
                    }

                    override fun getAmount(): Float {
                        return 0f
                    }

                    override fun getCustomData(): Map<String, Any> {
                        return LinkedHashMap()
                    }

                })
            }

            override fun onJiantouAdError(errorCode: Int, errorMessage: String?, rawResponseData: String?) {
                LogUtils.debug(TAG, "read_task onJiantouAdError errorCode=$errorCode errorMessage=$errorMessage rawResponseData=$rawResponseData")
                // Same order as the success path, but rewardVerify is false, so the reward is not
                // granted.
                callRewardVideoAdClosed()
                callRewardVideoComplete()
                callRewardVideoRewardVerify(object : MediationRewardItem{
                    override fun rewardVerify(): Boolean {
                        return false
                    }

                    override fun getRewardName(): String {
                        return "金币"
                    }

                    override fun getAmount(): Float {
                        return 0f
                    }

                    override fun getCustomData(): Map<String, Any> {
                        return LinkedHashMap()
                    }

                })
            }

        })
        AdListenerRegistry.show(activity, adId, adLink, seconds)
        // Reported after AdListenerRegistry.show returns, whatever the outcome of the show.
        callRewardVideoAdShow()
        reportShow(activity)
    }

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus? {
        // Ready only with both the adId and the adLink that showAd needs.
        return if (adId == 0L || adLink.isEmpty()) MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY else MediationConstant.AdIsReadyStatus.AD_IS_READY
    }

    override fun onPause() {
        super.onPause()
        LogUtils.verbose(TAG, "onPause")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.verbose(TAG, "onResume")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.verbose(TAG, "onDestroy")
        // Releases the registry that showAd gave its listener to.
        AdListenerRegistry.release()
    }

    private fun reportRequest(context: Context) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("slot_id", adnNetworkSlotId)
        // The request and show events use different event names.
        SensorTracker.track("reportread_taskRequest", JsonUtils.toJson(jsonObject))
    }

    private fun reportShow(context: Context) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("slot_id", adnNetworkSlotId)
        SensorTracker.track("report_read_taskShow", JsonUtils.toJson(jsonObject))
        EventReporter.report("RewardWechatShow");
    }
}
