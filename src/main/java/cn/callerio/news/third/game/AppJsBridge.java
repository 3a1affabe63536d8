/*
 * Lets page JavaScript check whether an app is installed and launch it. checkInstall answers later
 * by calling the page's CheckInstall_Return with 1 or 0. openAPP queues the launch on the
 * WebView's thread and returns the install status directly. Both use the activity and WebView
 * given at construction.
 */
package cn.callerio.news.third.game;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import cn.callerio.news.utils.AppUtil;
import cn.callerio.news.view.webview.game.GameWebView;

public final class AppJsBridge {

    private Activity activity;
    private GameWebView webView;

    public AppJsBridge(Activity activity, GameWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    // 检查应用是否已安装，结果回传给页面
    @JavascriptInterface
    public void checkInstall(String packagename) {
           // WebView calls JavaScript interface methods off the UI thread, so the reply through
           // loadUrl is posted to the view's thread. Any exception is printed and the page gets no
           // reply.
           try {
               if (AppUtil.isApkInstalled(activity, packagename)) {
                   webView.getView().post(new Runnable() {
                       @Override
                       public void run() {
                           if (null != webView) {
                               webView.loadUrl("javascript:CheckInstall_Return(1)");
                           }
                       }
                   });
               } else {
                   webView.getView().post(new Runnable() {
                       @Override
                       public void run() {
                           if (null != webView) {
                               webView.loadUrl("javascript:CheckInstall_Return(0)");
                           }
                       }
                   });
               }
           }catch (Exception e){
               e.printStackTrace();
           }

    }

    /**
     * 打开应用
     */
    @JavascriptInterface
    public int openAPP(String packagename) {
        // Returns 1 when installed and 0 otherwise; a failure also returns 0. The launch itself
        // runs later on the view's thread.
        try {
            webView.getView().post(new Runnable() {
                @Override
                public void run() {
                    if (null != activity) {
                        AppUtil.startAppByPackageName(activity, packagename);
                    }
                }
            });
            return AppUtil.isApkInstalled(activity, packagename) ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
