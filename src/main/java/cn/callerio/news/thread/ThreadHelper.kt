package cn.callerio.news.thread

import java.util.concurrent.Executors

/** Runs work off the calling thread, on the app's background pool. */
object ThreadHelper {

    private val pool = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(task: Runnable?) {
        task?.let(pool::execute)
    }
}
