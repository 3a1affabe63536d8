package com.component.common.base

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Stand-in for the maker's private common module (not available): a page that subscribes to its
 * events when created and can close its screen.
 */
open class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onRegisterEvent()
    }

    protected open fun onRegisterEvent() {
    }

    fun finish() {
        activity?.finish()
    }
}
