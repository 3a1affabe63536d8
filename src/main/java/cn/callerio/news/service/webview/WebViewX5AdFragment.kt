package cn.callerio.news.service.webview

/**
 * The X5 engine's plain page. The X5 engine is not part of this build: the page shows in the
 * system web view, without running its scripts.
 */
class WebViewX5AdFragment : X5WebViewFragment() {
    override val interactive = false
}
