package cn.callerio.news.model.http

import cn.callerio.news.model.YouthMediaConfig

/**
 * A reward the server paid: the coins, and the ad slot that may double it.
 */
class HttpDialogRewardInfo {
    var score: String? = null
    var youthMediaConfig: YouthMediaConfig? = null
}
