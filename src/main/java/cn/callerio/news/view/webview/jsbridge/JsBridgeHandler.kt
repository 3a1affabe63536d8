package cn.callerio.news.view.webview.jsbridge

/** Answers a page's call to an app handler. */
fun interface JsBridgeHandler {
    fun complete(result: String?)
}

/** Hears what a page's function returned. */
fun interface JsCallback {
    fun onResult(result: String?)
}
