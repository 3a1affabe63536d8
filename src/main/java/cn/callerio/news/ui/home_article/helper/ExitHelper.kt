package cn.callerio.news.ui.home_article.helper

import android.app.Activity

/**
 * The main screen's offers before the app exits on back (the full app's retention dialogs). prepare
 * reads whether there is one; this slice's server gives none, so back is never intercepted.
 */
class ExitHelper private constructor(private val activity: Activity) {

    private var offer: String? = null

    fun prepare() {
        offer = null
    }

    /** Shows the first offer instead of exiting, when there is one. */
    fun interceptBack(): Boolean = offer != null && !activity.isFinishing

    /** Shows the second offer instead of exiting, when there is one. */
    fun interceptBackSecondary(): Boolean = false

    companion object {
        @JvmStatic
        fun create(activity: Activity): ExitHelper = ExitHelper(activity)
    }
}
