package cn.callerio.news.model

/**
 * A searched word; ct and ut: when it was first and last searched (ms).
 */
class SearchHistory {
    var word: String? = null
    var type = 0
    var ct = 0L
    var ut = 0L
}
