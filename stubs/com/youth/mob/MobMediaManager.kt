package com.youth.mob

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.youth.mob.basic.bean.other.MobMediaAppInfo
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * Stand-in for the ad-mediation module (not available): every load succeeds with an ad that has no
 * content (a mixed ad, which also serves as an interstitial, or a feed ad). A shown ad reports, on the main thread and in this order, its show, its reward (unless
 * the system property mob.ad.watch is "skip": the viewer closed it early) and its close. It
 * promotes no apps.
 */
object MobMediaManager {

    interface MixedMediaListener {
        fun onLoaded(media: MobMixedMedia)
        fun onFailed(code: Int, message: String)
    }

    interface MixedMediaShowListener {
        fun onShow()
        fun onRewardVerify(transId: String)
        fun onClose()
    }

    class MobMixedMedia internal constructor(val positionId: String, private val requestId: Int) {
        private var destroyed = false

        fun show(activity: Activity, listener: MixedMediaShowListener) {
            main.post {
                if (destroyed) return@post
                listener.onShow()
                if (System.getProperty("mob.ad.watch") != "skip") listener.onRewardVerify("$positionId-$requestId")
                listener.onClose()
            }
        }

        fun destroy() {
            destroyed = true
        }
    }

    private val main = Handler(Looper.getMainLooper())
    private var requests = 0

    fun loadMixedMedia(activity: Activity, positionId: String, listener: MixedMediaListener) {
        val media = MobMixedMedia(positionId, ++requests)
        main.post { listener.onLoaded(media) }
    }

    fun loadListFlowMedia(activity: Activity, positionId: String, onLoaded: (MobListFlowMedia) -> Unit) {
        main.post { onLoaded(MobListFlowMedia(positionId)) }
    }

    fun loadAvailableAppInfo(): MobMediaAppInfo? = null
}
