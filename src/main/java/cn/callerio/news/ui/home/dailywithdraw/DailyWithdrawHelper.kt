package cn.callerio.news.ui.home.dailywithdraw

import android.app.Activity

/**
 * The daily small withdrawal offered on the main screen's tabs. refresh marks it to be read again;
 * this slice's server offers none, so a shown tab gets no offer.
 */
object DailyWithdrawHelper {

    private var stale = true

    @JvmStatic
    fun refresh(activity: Activity?) {
        stale = true
    }

    @JvmStatic
    fun onTabShown(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        stale = false
    }
}
