/*
 * Reacts to a JavaScript result from the view's WebView: unless the result contains "0" it only
 * logs, otherwise it opens the page's current URL in an external activity, records the jump on the
 * view and reloads reloadUrl, with any failure reported to the registered ad listener.
 */
package app.bridge;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.xindali.sdk.JiantouNewEditionOfTheWbeView;
import com.xindali.sdk.ad.AdListenerRegistry;

// JS执行结果回调：结果包含"0"时用当前页面链接跳转微信
public class WechatOpenCallback implements ValueCallback {
    public final JiantouNewEditionOfTheWbeView view;

    public WechatOpenCallback(JiantouNewEditionOfTheWbeView jiantouNewEditionOfTheWbeView) {
        this.view = jiantouNewEditionOfTheWbeView;
    }

    @Override
    public void onReceiveValue(Object value) {
        String result = (String) value;
        // The test is a substring match, so "1" returns here while "0" or "10" both go on to the
        // jump.
        if (!result.contains("0")) {
            Log.i(view.tag, "找到并点击了js_name元素");
            return;
        }

        try {
            // The cover is hidden before the URL checks, so it stays hidden even when a null
            // WebView or an empty URL stops the jump.
            view.coverView.setVisibility(View.GONE);
            WebView webView = view.webView;
            if (webView == null) {
                return;
            }
            final String currentUrl = webView.getUrl();
            if (currentUrl == null || currentUrl.isEmpty()) {
                return;
            }

            // hasJumped and jumpTime are set before startActivity, so they remain set even if the
            // launch throws and the catch below runs.
            view.hasJumped = true;
            view.jumpTime = System.currentTimeMillis();
            // 启动微信
            Intent wechatIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl));
            wechatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.startActivity(wechatIntent);
            if (view.webView != null) {
                view.webView.loadUrl(view.reloadUrl);
                JSHookAop.loadUrl(view.webView, view.reloadUrl);
            }

        } catch (Exception e) {
            Log.e(view.tag, "打开微信失败: " + e.getMessage());
            // 触发打开微信失败事件（错误码6）
            AdListenerRegistry.AdListener adListener = AdListenerRegistry.getListener();
            if (adListener != null) {
                adListener.onJiantouAdError(
                    6,
                    "打开微信失败: " + e.getMessage(),
                    null
                );
            } else {
                Log.w(view.tag, "JiantouAdListener is not set. Open WeChat failure event not fired.");
            }
        }
    }
}
