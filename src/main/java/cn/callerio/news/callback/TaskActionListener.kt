package cn.callerio.news.callback

import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/** Told when the user taps a task (or a banner) of the task center. */
fun interface TaskActionListener {
    fun onCallBack(model: TaskCenterItemInfo?)
}
