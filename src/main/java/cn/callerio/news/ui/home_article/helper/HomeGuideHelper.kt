package cn.callerio.news.ui.home_article.helper

import android.app.Activity
import cn.callerio.news.basic.utils.log.LogUtils

/** Remembers which main-screen page is shown, for the new-user guide over it. */
object HomeGuideHelper {

    private var shownPage: String? = null

    fun onPageShown(activity: Activity?, pageName: String?) {
        shownPage = pageName
    }

    /** The new-user guide of pageName, while that page is the one shown. */
    fun show(activity: Activity?, pageName: String?) {
        if (activity == null || activity.isFinishing || pageName != shownPage) return
        LogUtils.debug("HomeGuideHelper", "guide on $pageName")
    }
}
