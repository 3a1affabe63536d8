package cn.callerio.news.mob.helper

import android.app.Activity
import cn.callerio.news.helper.AdSwitch
import cn.callerio.news.mob.loader.MobInterstitialLoaderHelper

/** The ad scenes of the main screen: whether it has started, and the ads it asks for. */
object ModuleMediaSceneHelper {

    /** The main screen is up (the ad module shows its scene ads over it; the stand-in asks nothing). */
    @JvmStatic
    fun setHomeActivityStart(start: Boolean) {
    }

    /**
     * The ad module's check that a person uses the app (its verification page, when it asks for
     * one). The ad module stand-in never asks, so nothing opens.
     */
    @JvmStatic
    fun humanVerifyCheck(activity: Activity) {
    }

    /** Shows the interstitial of scene (e.g. "exit_drama_detail") when ads are on. */
    @JvmStatic
    fun requestSpecificMob(activity: Activity, scene: String) {
        if (!AdSwitch.instance.isEnabled()) return
        MobInterstitialLoaderHelper().requestInterstitial(activity, scene, scene, false, { _, _ -> }) { media ->
            media?.show(activity, object : com.youth.mob.MobMediaManager.MixedMediaShowListener {
                override fun onShow() {}
                override fun onRewardVerify(transId: String) {}
                override fun onClose() = media.destroy()
            })
        }
    }
}
