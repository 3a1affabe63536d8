package cn.callerio.news.model.event

/**
 * The signed-in user followed (isFollow) or unfollowed userId; fromServer: the server took it.
 */
class UserFollowEvent(val userId: String, val isFollow: Boolean, val fromServer: Boolean)
