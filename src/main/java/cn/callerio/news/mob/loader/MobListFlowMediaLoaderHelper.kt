/*
 * Asks the ad manager for one feed ad of a position and passes it to resultCallback, leaving the
 * showing of it to the caller.
 */
package cn.callerio.news.mob.loader

import android.app.Activity
import com.youth.mob.MobMediaManager
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * Loads one feed ad of a position for the caller to show.
 */
class MobListFlowMediaLoaderHelper {

    fun requestListFlowMedia(
        activity: Activity,
        sceneId: String?,
        positionId: String?,
        showLoading: Boolean,
        failedCallback: (Int, String?) -> Unit,
        resultCallback: (MobListFlowMedia) -> Unit
    ) {
        if (positionId.isNullOrEmpty()) {
            failedCallback(-1, "no position")
            return
        }
        // The ad is dropped unseen if the screen is already finishing by the time it loads.
        MobMediaManager.loadListFlowMedia(activity, positionId) { if (!activity.isFinishing) resultCallback(it) }
    }
}
