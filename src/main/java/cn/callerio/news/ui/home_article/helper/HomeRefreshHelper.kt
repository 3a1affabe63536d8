package cn.callerio.news.ui.home_article.helper

/** Counts the main screen's tab switches since the Home feed last refreshed. */
object HomeRefreshHelper {

    @JvmStatic
    var tabChanges = 0
        private set

    @JvmStatic
    fun notifyTabChanged() {
        tabChanges++
    }
}
