package cn.callerio.news.ui.home_article.listener

/** A result page that searches again for a new key (force: even for the same key). */
interface SearchKeyListener {
    fun reloadForKey(searchKey: String, force: Boolean)
}
