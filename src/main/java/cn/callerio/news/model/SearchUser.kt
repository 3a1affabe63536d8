package cn.callerio.news.model

/** A user found by a search. */
class SearchUser {
    var id: String = ""
    var name: String? = null
    var avatar: String? = null
    var sourceType = 0
}
