package cn.callerio.news.common

import android.app.Activity
import android.content.Context
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityJrjx
import android.os.Looper
import android.webkit.JavascriptInterface
import cn.callerio.news.basic.utils.log.LogUtils
import cn.callerio.news.view.webview.game.GameWebView
import cn.callerio.news.view.webview.jsbridge.JsBridgeHandler

/**
 * The page-app bridge of the web game, on the page as window.GameBridge: the page calls
 * GameBridge.call(name, data) to reach a handler the app registered ("set_source": where ad time
 * is counted), and the app calls the page's window[name]() through callback.
 */
class GameEventBridge private constructor(private val webView: GameWebView, private val tag: String, private val debug: Boolean) {

    fun interface Handler {
        fun handle(data: String?, handler: JsBridgeHandler)
    }

    private val handlers = HashMap<String, Handler>()
    private val main = android.os.Handler(Looper.getMainLooper())
    private var sourceId: String? = null
    private var channel: String? = null

    /** Seconds away from the page after which coming back fetches an ad. */
    @JvmField
    var intervalSeconds = 30L

    init {
        webView.addJavascriptInterface(this, "GameBridge")
        registerHandler("set_source") { data, handler ->
            val parts = data.orEmpty().split(',')
            sourceId = parts.getOrNull(0)
            channel = parts.getOrNull(1)
            parts.getOrNull(2)?.toLongOrNull()?.let { intervalSeconds = it }
            handler.complete("ok")
        }
    }

    fun registerHandler(name: String, handler: Handler) {
        handlers[name] = handler
    }

    /** The page calls a handler; its answer goes to the page's callback function, if named. */
    @JavascriptInterface
    fun call(name: String, data: String?, callbackName: String?) {
        main.post {
            if (debug) LogUtils.info(tag, "page calls $name($data)")
            handlers[name]?.handle(data) { result ->
                if (!callbackName.isNullOrEmpty()) webView.loadUrl("javascript:$callbackName(${org.json.JSONObject.quote(result.orEmpty())})")
            }
        }
    }

    /** Calls the page's function name. */
    fun callback(name: String) {
        webView.callJsHandler(name, null)
    }

    /** The page is shown again. */
    fun resume() {
        callback("onResume")
    }

    fun getSourceId(): String? = sourceId

    fun setSourceId(id: String?) {
        sourceId = id
    }

    fun getChannel(): String? = channel

    class Builder {
        private var webView: GameWebView? = null
        private var tag = "GameEventBridge"
        private var debug = false

        fun setContext(context: Context): Builder = this

        fun setWebView(webView: GameWebView): Builder = apply { this.webView = webView }

        fun setTag(tag: String): Builder = apply { this.tag = tag }

        /** Logs each call of the page. */
        fun setDebug(): Builder = apply { debug = true }

        fun build(): GameEventBridge = GameEventBridge(webView!!, tag, debug)
    }

    companion object {
        /** Opens the article a game or task names (its id). */
        @JvmStatic
        fun openArticle(activity: Activity, articleId: String?) {
            if (articleId.isNullOrEmpty()) return
            ContentCommonActivityJrjx.start(activity, Article().apply { id = articleId })
        }
    }
}
