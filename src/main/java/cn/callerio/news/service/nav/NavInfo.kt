package cn.callerio.news.service.nav

import cn.callerio.news.model.YouthMediaConfig

/**
 * What a task entry opens: where it was tapped (fromType "1" the task center, else the lottery),
 * its JSON parameters, its reward action and the ad it is gated on.
 */
class NavInfo {
    var fromType = ""
    var param: String? = null
    var reward_action = ""
    var youthMediaConfig: YouthMediaConfig? = null
}
