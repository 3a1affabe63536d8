package cn.callerio.news.model

import com.google.gson.annotations.SerializedName

/**
 * A row of a follow list: a user, and whether the signed-in user follows them. sourceType 1 with a
 * homePage: a media account whose page is on the web.
 */
class UserFollowListModel {
    var id: String = ""
    var userId: String = ""
    var name: String = ""
    var avatar: String? = null
    var sourceType = 0
    var homePage: String? = null

    @SerializedName("is_follow")
    var isFollowed = false

    fun setFollow(follow: Boolean) {
        isFollowed = follow
    }
}
