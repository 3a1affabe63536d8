package cn.callerio.news.ui.home_article.helper

/**
 * Told when the main screen switches away from or back to the Home feed (the full app refreshes
 * the feed after a while away); this slice's feed refreshes on its own pull, so nothing follows.
 */
object HomeRefreshHelper {

    @JvmStatic
    fun notifyTabChanged() {
    }
}
