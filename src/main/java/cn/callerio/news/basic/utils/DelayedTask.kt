package cn.callerio.news.basic.utils

/** Runs a block on the main thread after a delay. */
object DelayedTask {

    @JvmStatic
    fun post(block: () -> Unit, delayMillis: Long) = HandlerUtils.postDelayed(block, delayMillis)
}
