package cn.callerio.news.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

object LifecycleExtensions {

    /** Runs hasFocusAction each time the page comes back to the front (it resumes). */
    fun observe(lifecycle: Lifecycle, hasFocusAction: () -> Unit) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) hasFocusAction()
        })
    }
}
