package cn.callerio.news.model

/**
 * A user's home page: who they are and a page of their articles.
 */
class UserHome {
    var user: Author? = null
    var list: List<Article>? = null

    class Author {
        var uid: String = ""
        var nickname: String? = null
        var avatar: String? = null
        var desc: String? = null
        var follow_num = 0
        var fans_num = 0
        var is_follow = false
    }
}
