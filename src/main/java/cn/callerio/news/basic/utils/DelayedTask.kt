package cn.callerio.news.basic.utils

import android.os.Handler
import android.os.Looper

/** Runs a block on the main thread after a delay. */
object DelayedTask {

    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(block: () -> Unit, delayMillis: Long) {
        main.postDelayed(block, delayMillis)
    }
}
