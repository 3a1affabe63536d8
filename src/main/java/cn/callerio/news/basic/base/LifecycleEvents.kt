/*
 * Tracks dialog fragments in every fragment activity. When an activity is created, a
 * fragment-lifecycle callback is registered on its fragment manager. A dialog fragment that starts
 * raises the popup count and tells the fragment listeners. One that stops lowers the count and
 * tells the activity listeners, giving them its host activity. Listeners join through observe with
 * a lifecycle and are dropped when that lifecycle is destroyed.
 */
package cn.callerio.news.basic.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Told of a popup (a dialog fragment) that appeared. */
fun interface FragmentEventListener {
    fun onEvent(fragment: Fragment)
}

/** Told when a popup closed, in the screen it was over. */
fun interface ActivityEventListener {
    fun onEvent(activity: Activity)
}

/**
 * Counts the popups (dialog fragments) shown over the app's screens and tells the pages that
 * listen, while their lifecycle lives. The application registers it for its screens.
 */
object LifecycleEvents : Application.ActivityLifecycleCallbacks {

    /**
     * shown can be changed only inside the module; count is the read-only view for others.
     */
    class PopupCounter {
        internal var shown = 0

        fun count(): Int = shown
    }

    val popupCounter = PopupCounter()
    private val fragmentListeners = mutableListOf<FragmentEventListener>()
    private val activityListeners = mutableListOf<ActivityEventListener>()

    fun observe(lifecycle: Lifecycle, listener: FragmentEventListener) = keep(lifecycle, fragmentListeners, listener)

    fun observe(lifecycle: Lifecycle, listener: ActivityEventListener) = keep(lifecycle, activityListeners, listener)

    private fun <T> keep(lifecycle: Lifecycle, list: MutableList<T>, listener: T) {
        list.add(listener)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) list.remove(listener)
        })
    }

    private val popups = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            if (f !is DialogFragment) return
            // The count rises before listeners are told; they are told from a copy of the list, so
            // a listener that adds or removes listeners while being told doesn't disturb the loop.
            popupCounter.shown++
            fragmentListeners.toList().forEach { it.onEvent(f) }
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            if (f !is DialogFragment) return
            // The count never goes below 0: a stop seen at 0 leaves 0.
            popupCounter.shown = (popupCounter.shown - 1).coerceAtLeast(0)
            // With no host activity the count still drops, but no listener is told.
            val activity = f.activity ?: return
            activityListeners.toList().forEach { it.onEvent(activity) }
        }
    }

    /**
     * true also registers the callbacks on child fragment managers, so dialogs shown from nested
     * fragments are counted; only fragment activities are tracked.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(popups, true)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
