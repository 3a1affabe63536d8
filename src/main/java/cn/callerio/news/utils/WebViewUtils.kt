package cn.callerio.news.utils

import android.webkit.WebView
import cn.callerio.news.view.webview.game.GameWebView
import cn.callerio.news.view.webview.game.SystemGameWebView

object WebViewUtils {

    /** Settings of the app's web pages: scripts and storage on (interactive) or off. */
    @JvmStatic
    fun initWebViewSettings(webView: GameWebView, interactive: Boolean) {
        (webView.getView() as? WebView)?.settings?.apply {
            javaScriptEnabled = interactive
            domStorageEnabled = interactive
            useWideViewPort = true
            loadWithOverviewMode = true
        }
    }

    @JvmStatic
    fun destroyWebView(webView: GameWebView?) {
        (webView as? SystemGameWebView)?.destroy()
    }
}
