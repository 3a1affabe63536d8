package cn.callerio.news.window.manager

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The floating window over a page (the full app's ad or activity window), placed in the page's
 * corner container; this slice has no window to show, so the container stays empty.
 */
class WindowHelper private constructor() {

    fun attach(fragment: Fragment, container: View?) {
    }

    companion object {
        private val instance = WindowHelper()

        @JvmStatic
        fun getInstance(): WindowHelper = instance
    }
}
