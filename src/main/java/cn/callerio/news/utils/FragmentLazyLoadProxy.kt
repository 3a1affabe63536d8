package cn.callerio.news.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Calls a page's lazyLoad when it is first shown (resumed), not when it is made.
 */
class FragmentLazyLoadProxy {

    interface IFragmentLazyLoad {
        fun lazyLoad()
    }

    private var loaded = false

    fun with(fragment: Fragment) {
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && !loaded) {
                loaded = true
                (fragment as IFragmentLazyLoad).lazyLoad()
            }
        })
    }
}
