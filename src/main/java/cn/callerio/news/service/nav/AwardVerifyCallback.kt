package cn.callerio.news.service.nav

import cn.callerio.news.mob.common.bean.YouthMediaExtra

/** Told which ad was watched to its reward, so the reward can be asked for. */
fun interface AwardVerifyCallback {
    operator fun invoke(youthMediaExtra: YouthMediaExtra)
}
