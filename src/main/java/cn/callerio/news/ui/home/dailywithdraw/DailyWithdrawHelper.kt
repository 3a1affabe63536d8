package cn.callerio.news.ui.home.dailywithdraw

import android.app.Activity

/**
 * The daily small withdrawal offered on the main screen's tabs. This slice's server offers none,
 * so refreshing reads nothing and a shown tab gets no offer.
 */
object DailyWithdrawHelper {

    @JvmStatic
    fun refresh(activity: Activity?) {
    }

    @JvmStatic
    fun onTabShown(activity: Activity?) {
    }
}
