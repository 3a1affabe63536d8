package cn.callerio.news.ui.splash.config

import android.app.Activity
import cn.callerio.news.third.jpush.bean.PushBean
import cn.callerio.news.ui.splash.helper.PushBeanHandler

/** Opens what a start from outside points at, once the main screen is there. */
class ThirdStartHandler private constructor() {

    private var pending: PushBean? = null

    fun handle(pushBean: PushBean?, activity: Activity) {
        pending = pushBean
        handle(activity)
    }

    /** Opens the pending start's target (once). */
    fun handle(activity: Activity) {
        val pushBean = pending ?: return
        pending = null
        PushBeanHandler.getInstance().handle(pushBean)
    }

    companion object {
        private val instance = ThirdStartHandler()

        @JvmStatic
        fun instance(): ThirdStartHandler = instance
    }
}
