package cn.callerio.news.helper

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A spinner over a screen until its page has loaded enough to show.
 */
class LoadingHelper(private val activity: Activity) {

    private var cover: ProgressBar? = null

    /** Shows the spinner unless the extras say "no_loading". */
    fun init(extras: Bundle) {
        if (extras.getBoolean("no_loading")) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        cover = ProgressBar(activity).also {
            content.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    fun hide() {
        cover?.let { (it.parent as? ViewGroup)?.removeView(it) }
        cover = null
    }

    fun release() = hide()
}
