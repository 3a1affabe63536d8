/*
 * Handles the HTTP reply that carries the WeChat link: the body is parsed with Gson into
 * WechatUrlResponse, the loading indicator is hidden on every path, and the page is then closed,
 * handed to openWithoutAppScheme, or used to launch WeChat directly with the returned URL.
 */
package app.bridge;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.xindali.sdk.JiantouNewEditionOfTheWbeViewUpdate;
import com.xindali.sdk.bean.WechatUrlResponse;

import app.http.ReportCallback;

public class WechatUrlCallback implements ReportCallback {
    public final JiantouNewEditionOfTheWbeViewUpdate view;

    public WechatUrlCallback(JiantouNewEditionOfTheWbeViewUpdate jiantouNewEditionOfTheWbeViewUpdate) {
        this.view = jiantouNewEditionOfTheWbeViewUpdate;
    }

    /**
     * A transport failure only hides the loading indicator and logs; unlike an unparseable reply
     * it does not finish the page.
     */
    @Override
    public void onFailure(Throwable th) {
        this.view.hideLoading();
        Log.e(view.tag, "获取微信URL失败", th);
    }

    @Override
    public void onSuccess(String result) {
        Log.d(view.tag, "getWechatUrl-result: " + result);
        Log.d(view.tag, "parseWechatUrlResponse-result: " + result);
        // 使用Bean类解析响应数据
        WechatUrlResponse response;
        try {
            response = new Gson().fromJson(result, WechatUrlResponse.class);
            if (response != null) {
                Log.d(view.tag, "Bean解析成功 - URL: " + response.getUrl());
                Log.d(view.tag, "Bean解析成功 - isOpenAppSchemeJump: " + response.isOpenAppSchemeJump());
                Log.d(view.tag, "Bean解析结果: " + response.toString());
            } else {
                Log.w(view.tag, "Bean解析结果为null");
            }
        } catch (Exception e) {
            Log.e(view.tag, "解析微信URL响应失败", e);
            response = null;
        }
        // Both a malformed JSON body and a body that parses to null, such as an empty string, end
        // here and close the page.
        if (response == null) {
            Log.e(view.tag, "解析响应失败，response为null");
            view.hideLoading();
            view.finish();
            return;
        }
        String currentArticleUrl = response.getUrl();
        boolean isOpenAppSchemeJump = response.isOpenAppSchemeJump();

        Log.d(view.tag, "getWechatUrl-currentArticleUrl: " + currentArticleUrl);
        Log.d(view.tag, "getWechatUrl-isOpenAppSchemeJump: " + isOpenAppSchemeJump);

        view.hideLoading();

        // 检查currentArticleUrl是否不为空
        if (currentArticleUrl != null && !currentArticleUrl.trim().isEmpty()) {
            if (!isOpenAppSchemeJump) {
                // In this branch the returned URL itself is not used; the static helper receives
                // only the view.
                JiantouNewEditionOfTheWbeViewUpdate.openWithoutAppScheme(this.view);
            } else {
                view.jumpTime = System.currentTimeMillis();
                // 通过微信包名直接打开链接
                try {
                    view.hasJumped = true;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(currentArticleUrl));
                    // Restricting the intent to the WeChat package means a device without WeChat
                    // throws here, which is caught below and only logged while hasJumped stays
                    // true.
                    intent.setPackage("com.tencent.mm");
                    view.startActivity(intent);
                } catch (Exception e) {
                    Log.e(view.tag, "打开微信失败", e);
                }
            }
        } else {
            Log.w(view.tag, "URL为空，直接关闭页面");
            view.finish();
        }
    }

}
