package cn.callerio.news.mob.common.bean

/**
 * Which ad was watched to its reward: the server checks it before paying an ad-gated reward.
 */
data class YouthMediaExtra(val media_scene_id: String?, val media_position_id: String?, val trans_id: String)
