package androidx.viewpager2.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * The app's pager of fragment pages, built from a fragment manager and the lifecycle it follows.
 */
abstract class YouthFragmentStateAdapter(manager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(manager, lifecycle) {

    abstract override fun createFragment(position: Int): Fragment
}
