/*
 * Wraps one android.webkit.WebView as a GameWebView, so the game screen can drive either engine
 * through one interface. Navigation calls go straight to the wrapped view. The two listener
 * setters translate WebViewClient and WebChromeClient callbacks into the app's listener types,
 * passing this wrapper instead of the raw WebView and wrapping JsResult, file-chooser callbacks
 * and intercepted responses in the app's own types. Each setter call installs a new client and
 * replaces the previous one.
 */
package cn.callerio.news.view.webview.game

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.callerio.news.view.webview.jsbridge.JsCallback

/**
 * A GameWebView on the system WebView.
 */
class SystemGameWebView(context: Context) : GameWebView {

    /**
     * The only WebView every method acts on; getView hands this same instance out so it can be
     * placed in a layout.
     */
    private val webView = WebView(context)

    override fun getView(): View = webView

    /**
     * A null or empty address is ignored, so nothing loads and the current page stays.
     */
    override fun loadUrl(url: String?) {
        if (!url.isNullOrEmpty()) webView.loadUrl(url)
    }

    override fun prepareUrl(url: String?): String? = url?.trim()

    /**
     * Shares loadUrl's rule, so a null or empty page address is skipped here too.
     */
    override fun loadPageUrl(url: String?) = loadUrl(url)

    /**
     * Clears the back/forward list without reloading, so canGoBack is false afterwards until new
     * pages load.
     */
    override fun applyPendingReload() = webView.clearHistory()

    override fun addJavascriptInterface(bridge: Any, name: String) = webView.addJavascriptInterface(bridge, name)

    override fun setClientListener(listener: WebViewClientListener) {
        webView.webViewClient = object : WebViewClient() {
            // Every callback hands the listener this wrapper, never the raw WebView, so listeners
            // stay engine-neutral.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) = listener.onPageStarted(this@SystemGameWebView, url, favicon)
            override fun onPageFinished(view: WebView, url: String) = listener.onPageFinished(this@SystemGameWebView, url)

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String) = listener.shouldOverrideUrlLoading(this@SystemGameWebView, url)

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) =
                listener.onReceivedError(this@SystemGameWebView, errorCode, description, failingUrl)

            @Deprecated("Deprecated in Java")
            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? =
                listener.shouldInterceptRequest(this@SystemGameWebView, url)?.let { WebResourceResponse(it.mimeType, it.encoding, it.data) }
        }
    }

    override fun setChromeListener(listener: WebChromeListener) {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult) =
                listener.onJsAlert(this@SystemGameWebView, url, message, GameJsResult(result))

            override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult) =
                listener.onJsConfirm(this@SystemGameWebView, url, message, GameJsResult(result))

            override fun onReceivedTitle(view: WebView, title: String) = listener.onReceivedTitle(this@SystemGameWebView, title)
            override fun onProgressChanged(view: WebView, newProgress: Int) = listener.onProgressChanged(this@SystemGameWebView, newProgress)
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message) =
                listener.onCreateWindow(this@SystemGameWebView, isDialog, isUserGesture, resultMsg)

            override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams) =
                listener.onShowFileChooser(this@SystemGameWebView, JsFileChooserCallback { callback.onReceiveValue(it) }, GameFileChooserParams(params.acceptTypes))
        }
    }

    override fun getUrl(): String? = webView.url

    override fun refresh() = webView.reload()

    override fun canGoBack(): Boolean = webView.canGoBack()

    override fun goBack() = webView.goBack()

    override fun callJsHandler(name: String, callback: JsCallback?) {
        // Builds "window.NAME && window.NAME()", so a page without that function gives no error;
        // for example, onResume becomes "window.onResume && window.onResume()". A null callback
        // drops the result.
        webView.evaluateJavascript("window.$name && window.$name()") { callback?.onResult(it) }
    }

    /**
     * Not part of GameWebView, so only holders of this concrete type can release the view.
     */
    fun destroy() {
        webView.destroy()
    }
}
