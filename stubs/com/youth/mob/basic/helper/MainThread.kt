package com.youth.mob.basic.helper

import android.os.Handler
import android.os.Looper

/** Stand-in for the ad-mediation module's helper (not available): runs block on the main thread later. */
fun runMainThreadDelay(delayMillis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delayMillis)
}
