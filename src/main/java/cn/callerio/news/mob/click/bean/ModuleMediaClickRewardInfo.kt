package cn.callerio.news.mob.click.bean

import java.io.Serializable

/** The reward for clicking a feed ad: how long (s) the user must stay on the ad. */
class ModuleMediaClickRewardInfo : Serializable {
    var browse_time = 10
}
