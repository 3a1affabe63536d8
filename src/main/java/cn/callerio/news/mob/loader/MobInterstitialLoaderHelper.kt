package cn.callerio.news.mob.loader

import android.app.Activity
import com.youth.mob.MobMediaManager

/**
 * Loads and shows one interstitial ad of a position (a mixed ad whose reward does not count);
 * resultCallback hears it closed.
 */
class MobInterstitialLoaderHelper {

    private val mixed = MobMixedMediaLoaderHelper()

    fun requestInterstitial(
        activity: Activity,
        sceneId: String?,
        positionId: String?,
        showLoading: Boolean,
        failedCallback: (Int, String?) -> Unit,
        resultCallback: (MobMediaManager.MobMixedMedia?) -> Unit
    ) = mixed.requestMixedMedia(activity, sceneId, positionId, showLoading,
        failedCallback = failedCallback, resultCallback = { _, media, _ -> resultCallback(media) })

    /** Drops the request: no callback follows. */
    fun handleCancelMediaRequest() = mixed.handleCancelMediaRequest()
}
