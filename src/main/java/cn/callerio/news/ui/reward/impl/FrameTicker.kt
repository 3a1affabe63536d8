/*
 * On each Choreographer frame while running, reports to the listener the milliseconds elapsed
 * since the previous report. A main-thread Handler can end the run after an optional delay.
 * Calling start while already running only replaces that pending delay. stop cancels the delay and
 * makes one final report at once.
 */
package cn.callerio.news.ui.reward.impl

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

class FrameTicker(private val listener: IntervalListener) {

    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    private var lastTick = 0L
    private val frameCallback = Choreographer.FrameCallback {
        if (!running) {
            return@FrameCallback
        }
        // Reposting before reporting keeps a callback queued every frame until running turns
        // false.
        scheduleFrame()
        reportElapsed()
    }
    private val tickRunnable = Runnable {
        if (!running) {
            return@Runnable
        }
        running = false
        reportElapsed()
    }

    fun start(delay: Long?) {
        handler.removeCallbacks(tickRunnable)
        delay?.let { handler.postDelayed(tickRunnable, it) }
        if (running) {
            return
        }
        running = true
        lastTick = System.currentTimeMillis()
        scheduleFrame()
    }

    fun stop() {
        handler.removeCallbacks(tickRunnable)
        // Running the runnable directly clears running and sends the last partial interval; when
        // already stopped it does nothing.
        tickRunnable.run()
    }

    private fun scheduleFrame() {
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    private fun reportElapsed() {
        val now = System.currentTimeMillis()
        listener.interval((now - lastTick).toInt())
        lastTick = now
    }

}
