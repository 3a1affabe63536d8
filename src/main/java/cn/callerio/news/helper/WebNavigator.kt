package cn.callerio.news.helper

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.view.webview.game.GameWebView
import java.util.Stack

/**
 * The pages visited in a web screen and its navigation buttons: back goes back as the screen's back
 * does, close closes the screen and shows once there is a page to go back from. The ad slot is the
 * screen's own.
 */
class WebNavigator(private val closeView: View, adContainer: ViewGroup, private val navigatorClose: View,
                   private val webView: GameWebView, private val backView: View, navigatorBack: View) {

    private val history = Stack<String>()
    private var activity: Activity? = null

    init {
        backView.setOnClickListener { activity?.onBackPressed() }
        navigatorBack.setOnClickListener { activity?.onBackPressed() }
        closeView.setOnClickListener { activity?.finish() }
        navigatorClose.setOnClickListener { activity?.finish() }
    }

    /** Picks up the pages of a screen made again (extras "history"). */
    fun restoreState(extras: Bundle) {
        extras.getStringArrayList("history")?.forEach { history.push(it) }
        update()
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun setCurrentUrl(url: String?) {
        if (!url.isNullOrEmpty() && (history.empty() || history.peek() != url)) history.push(url)
        update()
    }

    fun getHistory(): Stack<String> = history

    fun onBackNavigated() = update()

    private fun update() {
        val canClose = history.size > 1 || webView.canGoBack()
        closeView.visibility = if (canClose) View.VISIBLE else View.GONE
        navigatorClose.visibility = closeView.visibility
        backView.visibility = if (webView.canGoBack()) View.VISIBLE else View.GONE
    }

    fun release() {
        activity = null
        history.clear()
    }
}
