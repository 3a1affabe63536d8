package cn.callerio.news.model

/**
 * The ad slot a reward is gated on.
 */
class YouthMediaConfig {
    var media_scene_id: String? = null
    var media_mixed_position_id: String? = null
    var media_interstitial_position_id: String? = null

    /** The feed ad under a task; empty for none. */
    var media_list_flow_position_id: String = ""
}
