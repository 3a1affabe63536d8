package cn.callerio.news.ui.taskcenter.helper

import android.app.Activity

/** The task center's state across the main screen: when it was last resumed, and its reset. */
object TaskCenterHelper {

    @JvmStatic
    var lastResumeTime = 0L
        private set

    @JvmStatic
    fun onHomeResume(activity: Activity?) {
        if (activity != null) lastResumeTime = System.currentTimeMillis()
    }

    /** A change of user: the task center starts over. */
    @JvmStatic
    fun reset() {
        lastResumeTime = 0L
    }
}
