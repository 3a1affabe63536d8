/*
 * Each call method hands what an adapter reports straight to the listener that Mediation sets, and
 * does nothing while none is set; callLoadSuccess passes on only the price and drops its extra
 * map.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem

/**
 * Stand-in for the GroMore mediation SDK (not served): a custom ad network's reward-video
 * adapter. What the adapter reports (call...) goes to the mediation's listener.
 */
abstract class MediationCustomRewardVideoLoader {

    /** What the mediation hears from the adapter. */
    interface Listener {
        fun onLoadSuccess(price: Double)
        fun onLoadFail(code: Int, message: String)
        fun onVideoCached()
        fun onShow()
        fun onClosed()
        fun onComplete()
        fun onRewardVerify(item: MediationRewardItem)
    }

    internal var listener: Listener? = null

    abstract fun load(context: Context, adSlot: AdSlot, serviceConfig: MediationCustomServiceConfig)

    abstract fun showAd(activity: Activity?)

    open fun isReadyCondition(): MediationConstant.AdIsReadyStatus? = MediationConstant.AdIsReadyStatus.AD_IS_READY

    open fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, map: Map<String, Any>?) {}

    open fun onPause() {}

    open fun onResume() {}

    open fun onDestroy() {}

    fun callLoadSuccess(price: Double, extra: Map<String, Any>) {
        listener?.onLoadSuccess(price)
    }

    fun callLoadFail(code: Int, message: String) {
        listener?.onLoadFail(code, message)
    }

    fun callAdVideoCache() {
        listener?.onVideoCached()
    }

    fun callRewardVideoAdShow() {
        listener?.onShow()
    }

    fun callRewardVideoAdClosed() {
        listener?.onClosed()
    }

    fun callRewardVideoComplete() {
        listener?.onComplete()
    }

    fun callRewardVideoRewardVerify(item: MediationRewardItem) {
        listener?.onRewardVerify(item)
    }
}
