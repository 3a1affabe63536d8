package cn.callerio.news.basic.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils2 {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs block on the main thread after delay ms. */
    @JvmStatic
    fun postDelayed(block: () -> Unit, delay: Long) {
        mainHandler.postDelayed(block, delay)
    }

    /**
     * Runs at once on the main thread, else posts to it.
     */
    @JvmStatic
    fun runOnMain(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }
}
