package cn.callerio.news.mob.click

import cn.callerio.news.mob.click.bean.ModuleMediaClickRewardInfo
import cn.callerio.news.mob.config.ModuleMediaConfigHelper

/** The rules of the feed-ad click reward. */
object ModuleMediaClickRewardManager {

    /** Seconds the user must stay on a clicked ad to earn its reward. */
    @JvmStatic
    fun loadMediaClickRewardBrowseTime(): Int =
        (ModuleMediaConfigHelper.config.moduleMediaClickRewardConfig ?: ModuleMediaClickRewardInfo()).browse_time
}
