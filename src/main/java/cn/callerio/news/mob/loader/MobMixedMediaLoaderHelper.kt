/*
 * Loads one mixed ad for a position, shows it as soon as it loads, and reports on close whether
 * the reward was verified. The helper keeps the loaded ad so handleCancelMediaRequest can destroy
 * it. The cancelled flag, which nothing here clears, silences every later load or failure callback
 * of this instance.
 */
package cn.callerio.news.mob.loader

import android.app.Activity
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import com.youth.mob.MobMediaManager

/**
 * Loads and shows one "mixed" (reward video or interstitial) ad of a position; resultCallback
 * tells whether it was watched to its reward, with the proof for the server.
 */
class MobMixedMediaLoaderHelper {

    private var media: MobMediaManager.MobMixedMedia? = null
    private var cancelled = false

    fun requestMixedMedia(
        activity: Activity,
        sceneId: String?,
        positionId: String?,
        showLoading: Boolean,
        rewardOnly: Boolean = false,
        extra: Any? = null,
        failedCallback: (Int, String?) -> Unit,
        resultCallback: (Boolean, MobMediaManager.MobMixedMedia?, YouthMediaExtra?) -> Unit
    ) {
        // A null or empty position fails at once with code -1, and no load starts.
        if (positionId.isNullOrEmpty()) {
            failedCallback(-1, "no position")
            return
        }
        MobMediaManager.loadMixedMedia(activity, positionId, object : MobMediaManager.MixedMediaListener {
            override fun onLoaded(media: MobMediaManager.MobMixedMedia) {
                if (cancelled || activity.isFinishing) return
                this@MobMixedMediaLoaderHelper.media = media
                // Stays null unless the reward is verified; onClose reads it, so closing before
                // onRewardVerify reports false with no extra.
                var mediaExtra: YouthMediaExtra? = null
                media.show(activity, object : MobMediaManager.MixedMediaShowListener {
                    override fun onShow() {
                    }

                    override fun onRewardVerify(transId: String) {
                        // The ad's transaction id, wrapped with the scene and position, is the
                        // proof the server checks before paying.
                        mediaExtra = YouthMediaExtra(sceneId, positionId, transId)
                    }

                    override fun onClose() {
                        resultCallback(mediaExtra != null, media, mediaExtra)
                    }
                })
            }

            override fun onFailed(code: Int, message: String) {
                if (!cancelled) failedCallback(code, message)
            }
        })
    }

    /** Drops the request: no callback follows. */
    fun handleCancelMediaRequest() {
        cancelled = true
        media?.destroy()
    }
}
