package cn.callerio.news.ui.home_article.helper

import android.app.Activity

/**
 * The main screen's offers before the app exits on back (the full app's retention dialogs). This
 * slice's server gives none, so prepare has nothing to read and back is never intercepted.
 */
class ExitHelper private constructor(private val activity: Activity) {

    fun prepare() {
    }

    /** Shows the first offer instead of exiting, when there is one. */
    fun interceptBack(): Boolean = false

    /** Shows the second offer instead of exiting, when there is one. */
    fun interceptBackSecondary(): Boolean = false

    companion object {
        @JvmStatic
        fun create(activity: Activity): ExitHelper = ExitHelper(activity)
    }
}
