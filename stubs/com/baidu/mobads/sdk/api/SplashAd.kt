package com.baidu.mobads.sdk.api

import android.app.Activity

/**
 * Stand-in for the Baidu ad SDK's splash ad (not served): a screen registers for the splash ad's
 * hand-over to its focus icon. With no splash screen in the app, no splash ad ran, so no icon
 * shows and the listener hears nothing.
 */
object SplashAd {

    interface SplashFocusAdListener {
        fun onAdIconShow()
        fun onAdClick()
        fun onAdClose()
        fun onLpClosed()
    }

    @JvmStatic
    fun registerEnterTransition(activity: Activity, iconSize: Int, duration: Int, listener: SplashFocusAdListener) {
    }
}
