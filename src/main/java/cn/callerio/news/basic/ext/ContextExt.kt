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
    var current = context
    while (current is ContextWrapper && current !is Activity) {
        current = current.baseContext
    }
    return current is Activity && (current.isFinishing || current.isDestroyed)
}

/**
 * Runs block once when lifecycle is destroyed.
 */
fun runOnDestroy(lifecycle: Lifecycle, block: () -> Unit) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) block()
    })
}
