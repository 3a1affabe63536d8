package cn.callerio.news.basic.utils

import android.os.Handler
import android.os.Looper

/**
 * Queues tasks on the main thread; each runs on a later turn of its loop.
 */
object TaskRunner {

    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun execute(task: Runnable) {
        handler.post(task)
    }
}
