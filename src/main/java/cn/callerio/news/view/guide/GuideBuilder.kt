package cn.callerio.news.view.guide

import android.app.Activity
import cn.callerio.news.view.guide.highlight.HighLightManager

/**
 * Builds a guide over a screen: its page of highlights; a guide that is not always shown shows
 * once for each set of highlighted views (by their tags) in a run.
 */
class GuideBuilder private constructor(private val activity: Activity) {

    private var alwaysShow = true
    private var autoDismiss = true
    private var cancelable = true
    private var page = HighLightManager.create()

    fun setAlwaysShow(always: Boolean) = apply { alwaysShow = always }

    /** A tap anywhere closes the guide. */
    fun setAutoDismiss(auto: Boolean) = apply { autoDismiss = auto }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun addPage(page: HighLightManager) = apply { this.page = page }

    fun show(): GuideView {
        val guide = GuideView(activity, page, autoDismiss, cancelable)
        val key = page.highLights.joinToString { it.view.tag.toString() }
        if (alwaysShow || shownKeys.add(key)) guide.show()
        return guide
    }

    companion object {
        private val shownKeys = HashSet<String>()

        @JvmStatic
        fun from(activity: Activity): GuideBuilder = GuideBuilder(activity)
    }
}
