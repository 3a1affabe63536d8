/*
 * Advances current toward duration using the wall-clock time between Choreographer frames, and
 * reports each step to updateListener. It fires endListener once current reaches duration. stop
 * pauses and keeps current, so a later start resumes; start rewinds to zero only after a finished
 * run.
 */
package cn.callerio.news.ui.reward.impl

import android.view.Choreographer

class FrameAnimator(var current: Long, var duration: Long) : Choreographer.FrameCallback {

    private var running = false
    private var lastFrameTime = 0L

    var updateListener: FrameUpdateListener? = null

    var endListener: FrameEndListener? = null

    val isRunning
        get() = running

    fun start() {
        if (running) {
            return
        }
        running = true
        if (current == duration) {
            current = 0
        }
        // Resetting the timestamp keeps time spent stopped out of the next frame's diff.
        lastFrameTime = System.currentTimeMillis()
        Choreographer.getInstance().postFrameCallback(this)
    }

    fun stop() {
        if (!running) {
            return
        }
        running = false
        Choreographer.getInstance().removeFrameCallback(this)
    }

    override fun doFrame(frameTimeNanos: Long) {
        val now = System.currentTimeMillis()
        val diff = now - lastFrameTime
        lastFrameTime = now
        // Clamping makes current equal duration exactly, so the end branch is taken instead of
        // overshooting.
        current = (current + diff).coerceAtMost(duration)
        updateListener?.onUpdateListener(current, duration)
        when {
            current == duration -> {
                stop()
                endListener?.onEndListener()
            }
            running -> {
                Choreographer.getInstance().postFrameCallbackDelayed(this, 60)
            }
        }
    }

}
