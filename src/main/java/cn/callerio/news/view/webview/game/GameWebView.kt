package cn.callerio.news.view.webview.game

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.JsResult
import cn.callerio.news.view.webview.jsbridge.JsCallback

/**
 * A web page view the app drives the same way whatever its engine.
 */
interface GameWebView {
    fun getView(): View
    fun loadUrl(url: String?)

    /** The url as this engine loads it. */
    fun prepareUrl(url: String?): String?

    /** Loads url again after a change the page must pick up; once it finishes, applyPendingReload drops the history before it. */
    fun loadPageUrl(url: String?)
    fun applyPendingReload()
    fun addJavascriptInterface(bridge: Any, name: String)
    fun setClientListener(listener: WebViewClientListener)
    fun setChromeListener(listener: WebChromeListener)
    fun getUrl(): String?
    fun refresh()
    fun canGoBack(): Boolean
    fun goBack()

    /** Calls the page's function name, handing its result to callback. */
    fun callJsHandler(name: String, callback: JsCallback?)
}

interface WebViewClientListener {
    fun onPageStarted(view: GameWebView, url: String, favicon: Bitmap?)
    fun onPageFinished(view: GameWebView, url: String)
    fun shouldOverrideUrlLoading(view: GameWebView, url: String): Boolean
    fun onReceivedError(view: GameWebView, errorCode: Int, description: String, failingUrl: String)
    fun shouldInterceptRequest(view: GameWebView, url: String): GameResourceResponse?
}

interface WebChromeListener {
    fun onJsAlert(view: GameWebView, url: String, message: String, result: GameJsResult): Boolean
    fun onJsConfirm(view: GameWebView, url: String, message: String, result: GameJsResult): Boolean
    fun onReceivedTitle(view: GameWebView, title: String)
    fun onProgressChanged(view: GameWebView, progress: Int)
    fun onCreateWindow(view: GameWebView, dialog: Boolean, userGesture: Boolean, resultMsg: Message): Boolean
    fun onShowFileChooser(view: GameWebView, filePathCallback: JsFileChooserCallback<Array<Uri>>, params: GameFileChooserParams): Boolean
}

/** The page's alert or confirm, to answer. */
class GameJsResult(private val result: JsResult) {
    fun confirm() = result.confirm()
    fun cancel() = result.cancel()
}

/** A response the app gives instead of the network's. */
class GameResourceResponse(val mimeType: String, val encoding: String, val data: java.io.InputStream)

/** What a page's file input accepts. */
class GameFileChooserParams(val acceptTypes: Array<String>)

/** Hands the chosen files back to the page. */
fun interface JsFileChooserCallback<T> {
    fun onReceiveValue(value: T?)
}
