package com.component.common.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Stand-in for the maker's private common module (not available): a page that knows its screen,
 * subscribes to its events when created and can close its screen.
 */
open class BaseFragment : Fragment() {

    /** The screen the page is on, while it is attached. */
    @JvmField
    protected var mAct: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mAct = context as? Activity
    }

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
