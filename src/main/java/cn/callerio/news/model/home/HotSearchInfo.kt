package cn.callerio.news.model.home

/**
 * A hot search: name shown, word searched; a topic opens its url instead.
 */
class HotSearchInfo {
    var name: String? = null
    var word: String? = null
    var url: String? = null
    var is_topic = 0

    fun isTopic(): Boolean = is_topic == 1
}

/** The hot searches and where the full hot list is. */
class HotSearchList {
    var list: List<HotSearchInfo>? = null
    var more_url: String? = null
}
