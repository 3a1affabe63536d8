package cn.callerio.news.basic.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * True when the context belongs to an activity that is finishing or destroyed.
 */
fun isDestroyed(context: Context?): Boolean {
    val current = context?.toActivity()
    return current != null && (current.isFinishing || current.isDestroyed)
}

/** The activity this context belongs to (null: none). */
fun Context.toActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper && current !is Activity) {
        current = current.baseContext
    }
    return current as? Activity
}

/**
 * Runs block once when lifecycle is destroyed.
 */
fun runOnDestroy(lifecycle: Lifecycle, block: () -> Unit) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) block()
    })
}

/** An ad price (eCPM, in cents) as the server writes it; 0 when missing or not a number. */
fun String?.parseEcpm(): Int = this?.toDoubleOrNull()?.toInt() ?: 0
