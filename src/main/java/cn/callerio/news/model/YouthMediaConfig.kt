package cn.callerio.news.model

/**
 * The ad slot a reward is gated on.
 */
class YouthMediaConfig {
    var media_scene_id: String? = null
    var media_mixed_position_id: String? = null
}
