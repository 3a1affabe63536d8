package cn.callerio.news.model

/**
 * The simple ad task today: the round and its steps (num done of total_num), the status (1 a step
 * to do, 2 waiting last_time s for the next round, 3 all done), the feed-ad click rewards (of
 * ad_max_num, ad_complete_num taken) and which ad each step shows (index to "Interstitial" or
 * "RewardVideo").
 */
class SimpleTaskData {
    var title: String? = null
    var desc: String? = null
    var bottom_desc: String? = null
    var round = 1
    var num = 0
    var total_num = 4
    var ad_max_num = 0
    var ad_complete_num = 0
    var status: Int? = null
    var last_time = 0L
    var youthMediaConfig: YouthMediaConfig? = null
    var indexMapMobTypes: Map<Int, String>? = null
}
