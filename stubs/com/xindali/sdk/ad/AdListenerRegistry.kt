package com.xindali.sdk.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the read-task SDK's ad page (not available): show reads the task's link for its
 * seconds and then reports to the one registered listener, on the main thread: success with the
 * SDK's raw report, or an error when the screen closed before the time was up.
 */
object AdListenerRegistry {

    interface AdListener {
        fun onJiantouAdReportSuccess(rawResponseData: String?)
        fun onJiantouAdError(errorCode: Int, errorMessage: String?, rawResponseData: String?)
    }

    private val main = Handler(Looper.getMainLooper())
    private var listener: AdListener? = null

    @JvmStatic
    fun setListener(listener: AdListener?) {
        this.listener = listener
    }

    @JvmStatic
    fun show(activity: Activity, adId: Long, adLink: String, seconds: Int) {
        main.postDelayed({
            val listener = listener ?: return@postDelayed
            if (activity.isFinishing) listener.onJiantouAdError(499, "closed early", null)
            else listener.onJiantouAdReportSuccess("{\"adId\":$adId,\"read\":true}")
        }, seconds * 1000L)
    }

    @JvmStatic
    fun release() {
        listener = null
        main.removeCallbacksAndMessages(null)
    }
}
