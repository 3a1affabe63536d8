/*
 * Opens one address passed under the "url" extra in a script-enabled WebView that fills the
 * screen; callers go through the shared launcher.
 */
package cn.callerio.news.ui.debug

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * A web page in its own process (the manifest's ":web"), to try pages apart from the app.
 */
class DebugWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(WebView(this).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps followed links inside this view.
            webViewClient = WebViewClient()
            // Without the extra an empty address is loaded.
            loadUrl(intent.getStringExtra(URL).orEmpty())
        })
    }

    class Launcher {
        /**
         * A null activity opens nothing; the address travels under the same key that onCreate
         * reads.
         */
        fun launch(activity: Activity?, url: String) {
            activity?.startActivity(Intent(activity, DebugWebViewActivity::class.java).putExtra(URL, url))
        }
    }

    companion object {
        private const val URL = "url"

        @JvmField
        val launcher = Launcher()
    }
}
