package jiguang

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the JIGUANG push and one-tap sign-in SDKs (not served): the device's registration
 * with the push service, which delivers no messages here, and a number pre-fetch that, with no
 * carrier network, always fails.
 */
object JPush {

    var initialized = false
        private set
    var debug = false
        private set
    var stopped = true
        private set

    fun init(context: Context, debug: Boolean) {
        initialized = true
        this.debug = debug
        stopped = false
    }

    fun resume() {
        if (initialized) stopped = false
    }

    fun stop() {
        stopped = true
    }

    /** Answers on the main thread with a code (0: ready) and a message. */
    fun preLogin(context: Context, timeoutMs: Int, callback: (Int, String) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(-1, "no carrier network") }
    }
}
