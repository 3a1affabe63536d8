package cn.callerio.news.view.webview.game

import android.content.Context

/**
 * Makes the web views of the app's web pages. The X5 engine is not part of this build: its pages
 * get the system web view.
 */
class GameWebViewFactory(private val context: Context) {

    fun createSystem(): GameWebView = SystemGameWebView(context)

    fun createX5(): GameWebView = SystemGameWebView(context)
}
