package cn.callerio.news.model.event

import cn.callerio.news.service.nav.NavInfo

/** A lottery task's reward was asked for (result: the server's answer, when known). */
class HomeLotteryRewardEvent(val navInfo: NavInfo, val result: Any?)

/** A task reward was paid: the task center shows it. */
class TaskCenterRewardRefreshEvent
