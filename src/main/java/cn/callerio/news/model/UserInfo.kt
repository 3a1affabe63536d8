package cn.callerio.news.model

/**
 * The signed-in user as the server describes it; a blank one when nobody is signed in.
 */
class UserInfo {
    @JvmField
    var uid: String? = null
    var token: String? = null
    @JvmField
    var nickname: String? = null

    @JvmField
    var avatar: String? = null

    /** WeChat's id of the user across the maker's apps (empty before WeChat sign-in). */
    var unionid: String? = null
    var mobile: String? = null

    /** 1 once a phone number is bound. */
    var phone_status = 0

    /** 1 man, 2 woman, 0 unset. */
    var gender_new = 0
    var desc: String? = null

    /** Seconds since the epoch, -1 when unset. */
    var birthday = -1L
    var area: String? = null
    var red_packet_new_user = 0

    /** The user's coins. */
    var score = 0

    /** Signed in today's sign-in task. */
    var isSign = false

    val birthdatMillis: Long
        get() = birthday * 1000
}
