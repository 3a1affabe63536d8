package cn.callerio.news.mob.module.billing.manager

import android.app.Activity
import android.view.View

/**
 * Stand-in for the ad module's billing (paid placements; not available): no billing view is set
 * up and nothing was paid, so no special billing ever failed.
 */
object CommonBillingHelper {

    @JvmStatic
    fun initialBillingView(activity: Activity, view: View) {
    }

    @JvmStatic
    fun destroyAllBillingManager() {
    }

    @JvmStatic
    fun checkSpecialBillingFailed(): Boolean = false
}
