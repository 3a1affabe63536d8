package cn.callerio.news.mob.common.bean

/**
 * Which ad was watched to its reward (and its price): the server checks it before paying an
 * ad-gated reward.
 */
data class YouthMediaExtra(val media_scene_id: String?, val media_position_id: String?, val trans_id: String, val slot_price: String? = null)
