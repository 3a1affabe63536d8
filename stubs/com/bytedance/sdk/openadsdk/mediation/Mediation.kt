package com.bytedance.sdk.openadsdk.mediation

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig

/**
 * Stand-in for the GroMore mediation SDK (not served): it makes a custom network's adapters from
 * their class names, as its back end names them, and drives them. What an adapter reports reaches
 * the caller on the main thread.
 */
object Mediation {

    private val main = Handler(Looper.getMainLooper())

    /** Inits the custom network; onInit runs once the adapter reports its network ready. */
    fun initNetwork(context: Context, className: String, appId: String, appKey: String, onInit: () -> Unit) {
        val loader = Class.forName(className).getDeclaredConstructor().newInstance() as MediationCustomInitLoader
        loader.onInit = { main.post(onInit) }
        loader.initializeADN(context, MediationCustomInitConfig(appId, appKey), mutableMapOf())
    }

    /** Loads a reward video of the custom network on slotId; the adapter is returned to show it. */
    fun loadRewardVideo(context: Context, className: String, slotId: String, listener: MediationCustomRewardVideoLoader.Listener): MediationCustomRewardVideoLoader {
        val loader = Class.forName(className).getDeclaredConstructor().newInstance() as MediationCustomRewardVideoLoader
        loader.listener = object : MediationCustomRewardVideoLoader.Listener by listener {
            override fun onLoadSuccess(price: Double) {
                main.post { listener.onLoadSuccess(price) }
            }

            override fun onLoadFail(code: Int, message: String) {
                main.post { listener.onLoadFail(code, message) }
            }

            override fun onVideoCached() {
                main.post { listener.onVideoCached() }
            }
        }
        loader.load(context, AdSlot(slotId), MediationCustomServiceConfig(slotId))
        return loader
    }

    /** Shows a loaded ad if its adapter says it is ready; false when it is not. */
    fun show(activity: Activity, loader: MediationCustomRewardVideoLoader): Boolean {
        if (loader.isReadyCondition() != MediationConstant.AdIsReadyStatus.AD_IS_READY) return false
        loader.showAd(activity)
        return true
    }
}
