package cn.callerio.news.service.webview

/**
 * A web page shown as it is, without running its scripts (advertisers' and plain pages).
 */
class WebViewAdFragment : X5WebViewFragment() {
    override val interactive = false
}
