/*
 * Ties the clickable areas of a JiantouNewEditionOfTheWbeView to page-load progress: both button
 * containers are disabled on every progress report below 100 and enabled at 100. At 100 a style
 * tag that hides body overflow is also injected.
 */
package app.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.xindali.sdk.JiantouNewEditionOfTheWbeView;

public class WebViewProgressClient extends WebChromeClient {

    public final JiantouNewEditionOfTheWbeView view;

    public WebViewProgressClient(JiantouNewEditionOfTheWbeView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // The style tag is appended on every report of 100, so a page that reaches 100 more than
        // once gets more than one copy.
        if (newProgress == 100) {
            // 页面加载完成
            String jsAdjustLayout = "var style = document.createElement('style'); " +
                    "style.innerHTML = '" +
                    "body { overflow: hidden; }" +
                    "'; " +
                    "document.head.appendChild(style);";

            // Each target is null-checked separately, so a missing WebView does not stop the
            // buttons from being enabled.
            if (view.webView != null) {
                view.webView.evaluateJavascript(jsAdjustLayout, null);
            }
            // 页面加载完成，启用可点击区域
            if (view.buttonLayout != null) {
                view.buttonLayout.setEnabled(true);
            }
            if (view.buttonFrame != null) {
                view.buttonFrame.setEnabled(true);
            }
        } else {
            // 页面仍在加载，禁用可点击区域
            if (view.buttonLayout != null) {
                view.buttonLayout.setEnabled(false);
            }
            if (view.buttonFrame != null) {
                view.buttonFrame.setEnabled(false);
            }
        }
    }
}
