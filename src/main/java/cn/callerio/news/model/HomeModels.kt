package cn.callerio.news.model

/** A channel of the Home feed; id 0 is the recommend channel, where the feed opens. */
class ChannelItem {
    @JvmField
    var id = 0

    @JvmField
    var name: String? = null

    fun isRecommend(): Boolean = id == 0
}

/** The server's task settings for the user. */
class NewTaskResult {
    /** Which task center and red-packet system the user has. */
    var new_red_packet_system = 0
}

/** The newest app version and how often to offer it. */
class Version {
    var id: String? = null
    var version: String? = null
    var desc: String? = null

    /** Where the new version is downloaded. */
    var url: String? = null

    /** How many times to offer it (-1: always). */
    var popup_num = 0

    /** Days between offers (-1: every check). */
    var space_day = 0
}

/** The Home feed's reading task: read for minutes to earn coins. */
class HomeTask {
    var title: String? = null
    var read_minutes = 0
    var target_minutes = 0
    var score = 0
}
