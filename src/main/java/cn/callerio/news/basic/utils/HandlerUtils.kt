package cn.callerio.news.basic.utils

import android.os.Handler
import android.os.Looper
import cn.callerio.news.thread.ThreadHelper

/** Runs work on the main thread (now or later) or in the background. */
object HandlerUtils {

    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(task: Runnable) {
        main.post(task)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        main.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun runOnBackground(task: Runnable) = ThreadHelper.execute(task)
}
