package com.baidu.mobads.sdk.api

import android.graphics.Bitmap
import android.webkit.WebView

/**
 * Stand-in for Baidu's ad SDK in web pages (not available): follows the page's loading and adds
 * its script bridge, which serves no ads.
 */
class BaiduHybridAdManager {

    var appSid: String? = null
        private set

    fun setAppSid(appSid: String?) {
        this.appSid = appSid
    }

    fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
    }

    fun injectJavaScriptBridge(webView: WebView) {
        webView.addJavascriptInterface(this, "BaiduMobAds")
    }

    fun onReceivedError(webView: WebView, errorCode: Int, description: String?, failingUrl: String?) {
    }
}
