package cn.callerio.news.service.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * The app's web page: loads the "url" argument and follows links in place.
 */
open class X5WebViewFragment : Fragment() {

    /** Runs the page's scripts. */
    protected open val interactive = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = interactive
            webViewClient = WebViewClient()
            loadUrl(arguments?.getString("url").orEmpty())
        }
}
