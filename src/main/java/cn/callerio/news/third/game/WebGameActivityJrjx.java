/*
 * Hosts a web game in a WebView whose kernel is picked by the URL's kernel parameter, and styles
 * the screen from other query parameters. onCreate parses the URL and builds the WebView, then
 * initWebView wires both clients, the JS bridge, an "android" JavaScript interface and the ad
 * hooks before loading the page. In app mode the pause, resume, close and back paths send
 * callbacks to the page. onStop and onResume together time how long the user stays away and fetch
 * an ad once the bridge's interval is reached. Any AppEvent reloads the page.
 */
package cn.callerio.news.third.game;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import cn.callerio.news.R;
import cn.callerio.news.common.GameEventBridge;
import cn.callerio.news.common.IntentExtras;
import cn.callerio.news.helper.AdSwitch;
import cn.callerio.news.helper.LoadingHelper;
import cn.callerio.news.convert.TaskScoreParser;
import cn.callerio.news.helper.WebNavigator;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.event.AppEvent;
import cn.callerio.news.basic.event.EventBus;
import cn.callerio.news.basic.utils.ThreadUtils2;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.basic.utils.log.LogUtils;
import cn.callerio.news.databinding.FragmentSimpleWebviewBinding;
import cn.callerio.news.network.api.ApiClient;
import cn.callerio.news.service.nav.NavigationHelper;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.ui.splash.config.AppConfigHolder;
import cn.callerio.news.utils.ArticleUtils;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.utils.WebViewUtils;
import cn.callerio.news.view.swipeback.app.SwipeBackActivity;
import cn.callerio.news.view.webview.game.GameFileChooserParams;
import cn.callerio.news.view.webview.game.GameWebView;
import cn.callerio.news.view.webview.game.JsFileChooserCallback;
import cn.callerio.news.view.webview.game.GameJsResult;
import cn.callerio.news.view.webview.game.WebChromeListener;
import cn.callerio.news.view.webview.game.GameResourceResponse;
import cn.callerio.news.view.webview.game.WebViewClientListener;
import cn.callerio.news.view.webview.game.GameWebViewFactory;
import cn.callerio.news.view.webview.game.WebViewRetry;
import cn.callerio.news.view.webview.jsbridge.JsBridgeHandler;
import cn.callerio.news.view.webview.jsbridge.JsCallback;

import com.baidu.mobads.sdk.api.BaiduHybridAdManager;
import com.component.common.utils.YouthStatusBarUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.io.File;

import kotlin.Unit;

import kuaiwen.jyhc.js.wxapi.WxApiManager;

import okhttp3.ResponseBody;

/**
 * @Desc 开放网页游戏接入
 **/
public class WebGameActivityJrjx extends SwipeBackActivity {

    /**
     * True when launched as a standalone app screen. It enables the page lifecycle callbacks and
     * the double-back exit, and makes close move the task to back instead of finishing.
     */
    private boolean isAppMode;
    private LoadingHelper loadingHelper;
    private BaiduHybridAdManager adManager;
    private WebNavigator webNavigator;
    protected GameWebView webView;
    protected String url;
    protected SmartRefreshLayout refreshLayout;
    /**
     * Milliseconds already spent away over earlier stop/resume cycles that stayed below the
     * bridge's interval. Reset to 0 once an ad response arrives.
     */
    private long elapsedTime;
    /**
     * Time in milliseconds of the last onStop while the bridge had a source id. 0 means no away
     * period is being timed.
     */
    private long stopTime;
    private GameEventBridge jsBridge;
    private String appSid;
    private boolean showAdPending;
    private boolean adEnabled;
    private String sourceId;
    /**
     * Name of the JS callback that onBackPressed sends instead of navigating while
     * backCallbackPending is true.
     */
    private String backCallbackName = "";
    private boolean backCallbackPending = false;
    /**
     * Cleared only when the URL carries native_close=0. Closing in app mode then notifies the page
     * but leaves the task in front.
     */
    private boolean nativeCloseEnabled = true;
    /**
     * 判断是否页面要重新加载
     */
    boolean pendingReload = false;
    /**
     * Time of the last back press that showed the exit toast, used by the two-second double-press
     * check in onKeyDown.
     */
    long lastBackPressTime = 0;
    private FragmentSimpleWebviewBinding binding;

    /**
     * In app mode the activity starts in a new task and clears anything above an existing
     * instance. isAppMode also travels as an extra so onCreate can read it back.
     */
    public static void launch(Context context, String url, boolean isAppMode) {
        Intent intent = new Intent(context, WebGameActivityJrjx.class);
        if (isAppMode)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("url", url);
        intent.putExtra(IntentExtras.KEY_APP_MODE, isAppMode);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getInstance().subscribe(getLifecycle(), AppEvent.class, this::onAppEvent);

        binding = FragmentSimpleWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.j.setOnClickListener(this::close);
        binding.k.setOnClickListener(this::close);
        binding.l.setOnClickListener(this::reload);
        binding.m.setOnClickListener(this::reload);

        // The url extra may be null; parseUrlParams, applyUrlStyle and onAppEvent each skip their
        // work for an empty URL.
        url = getIntent().getStringExtra("url");
        isAppMode = getIntent().getBooleanExtra(IntentExtras.KEY_APP_MODE, false);

        showNetworkHint();

        //parse parameters
        parseUrlParams();
        //init webview
        binding.y.removeAllViews();
        // parseUrlParams may already have built the WebView from the kernel parameter. This
        // fallback covers an empty URL or a parse failure and gives the system WebView.
        if (webView == null) {
            webView = new GameWebViewFactory(this).createSystem(); // 默认使用系统webview
        }
        binding.y.addView(webView.getView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // prepareUrl may rewrite the URL; the rewritten value is what loadPage loads and what the
        // navigator records.
        url = webView.prepareUrl(url);

        initWebView();

    }

    /**
     * Any AppEvent triggers a reload once both the WebView and the URL exist. The reload is moved
     * to the main thread because WebView calls must run there.
     */
    private void onAppEvent(AppEvent event) throws Exception {
        if (webView == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }
        ThreadUtils2.runOnMain(this::reloadPage);
    }

    private void reloadPage() {
        if (webView != null) {
            webView.loadPageUrl(url);
        }
        // Consumed by onPageFinished, which calls applyPendingReload on the WebView once the
        // reloaded page finishes and then clears the flag.
        pendingReload = true;
    }

    protected void initWebView() {
        getIntent().getBooleanExtra(IntentExtras.KEY_FULL_SCREEN, false);
        adEnabled = getIntent().getBooleanExtra(IntentExtras.KEY_AD_ENABLED, false);
        try {
            appSid = getIntent().getStringExtra(IntentExtras.KEY_APP_SID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        webNavigator = new WebNavigator(binding.a, binding.d, binding.u.e, webView,binding.b, binding.u.d);
        Bundle extras = getIntent().getExtras();
        // An empty bundle replaces missing extras, so restoreState, the loading helper and the
        // cover lookup never receive null.
        if (extras == null) extras = new Bundle();
        webNavigator.restoreState(extras);
        webNavigator.setActivity(this);
        loadingHelper = new LoadingHelper(this);
        loadingHelper.init(extras);
        initAdManager();
        String coverImage = extras.getString(IntentExtras.KEY_COVER_IMAGE);
        // Without a cover image extra, a fixed default image address is downloaded instead.
        if (TextUtils.isEmpty(coverImage)) {
            coverImage = "http://file.cdn.example/share.png";
        }
        ArticleUtils.downCover(coverImage);
        // Settings, both client listeners and the JS bridge are attached before loadPage, so the
        // first page load already reports to them.
        WebViewUtils.initWebViewSettings(webView, true);
        setupChromeClient(webView);
        setupWebViewClient(webView);
        createJsBridge();

        binding.i.setOnClickListener(this::onBackClick);
        binding.c.setOnClickListener(this::onBackIconClick);
        binding.v.setOnClickListener(this::onFinishClick);

        loadPage();
        applyUrlStyle();

        webNavigator.setCurrentUrl(!TextUtils.isEmpty(url) ? url : "");

        //为webview设置js交互监听
        addJsInterface();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onBackIconClick(View view) {
        onBackPressed();
    }

    private void onFinishClick(View view) {
        finish();
    }

    /**
     * 为webview设置js交互监听
     */
    private void addJsInterface() {
        try {
            // Registers AppJsBridge under the name "android", so page script reaches it as
            // android.checkInstall and android.openAPP.
            webView.addJavascriptInterface(new AppJsBridge(this, webView), "android");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad manager exists only when the intent enables ads. The page client callbacks check it
     * for null, so with ads off no ad hooks run.
     */
    private void initAdManager() {
        if (adEnabled) {
            adManager = new BaiduHybridAdManager();
            if (StringUtils.isNotEmpty(appSid)) {
                adManager.setAppSid(appSid);
            }
        }
    }

    private void parseUrlParams() {
        if (TextUtils.isEmpty(url)) {
            return; // 没有链接，不需要处理
        }
        try {
            String kernel = Uri.parse(url).getQueryParameter("kernel");
            String paramVal = Uri.parse(url).getQueryParameter("native_close");
            // A missing parameter yields null, which is not "0", so native close stays enabled
            // unless the URL says native_close=0.
            nativeCloseEnabled = !"0".equals(paramVal);
            sourceId = Uri.parse(url).getQueryParameter("sourceId");
            LogUtils.debug("WebActivity", "sourceId = " + sourceId);
            GameWebViewFactory factory = new GameWebViewFactory(this);
            // For the x5 kernel, the app's private app_x5webview directory is deleted before the
            // X5 WebView is created. Any other or missing kernel value selects the system WebView.
            if ("x5".equalsIgnoreCase(kernel)) {
                File file = getDir("app_x5webview", MODE_PRIVATE);
                if (file.exists()) file.delete();
            }
            webView = "x5".equalsIgnoreCase(kernel) ? factory.createX5() : factory.createSystem();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理其他UI样式
     */
    private void applyUrlStyle() {
        if (!TextUtils.isEmpty(url)) {
            try {
                String orientation = Uri.parse(url).getQueryParameter("orientation");
                // In app mode the screen goes full screen with a transparent status bar and hides
                // s and o. orientation=2 hides x and shows r; any other value shows q.
                if (isAppMode) {
                    YouthStatusBarUtils.setStatusBar(this, R.color.transparent,false);
                    setFullScreen();
                    binding.s.setVisibility(View.GONE);
                    binding.o.setVisibility(View.GONE);

                    if ("2".equals(orientation)) {
                        binding.x.setVisibility(View.GONE);
                        binding.r.setVisibility(View.VISIBLE);
                    }else {
                        binding.q.setVisibility(View.VISIBLE);
                    }


                }

                // These parameters apply in every mode. full_screen=1 hides s and o, and
                // back_flag=1 shows c. bar_color is a hex color given without its hash, e.g.
                // bar_color=ff0000 sets "#ff0000".
                String fullScreen = Uri.parse(url).getQueryParameter("full_screen");
                String barColor = Uri.parse(url).getQueryParameter("bar_color");
                String backFlag = Uri.parse(url).getQueryParameter("back_flag");
                if (!TextUtils.isEmpty(fullScreen) && "1".equals(fullScreen)) {
                    binding.s.setVisibility(View.GONE);
                    binding.o.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(backFlag) && "1".equals(backFlag)) {
                    binding.c.setVisibility(View.VISIBLE);
                }

                if (StringUtils.isNotEmpty(barColor)) {
                    YouthStatusBarUtils.setStatusBar(this, "#" + barColor);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void loadPage() {
        LogUtils.debug("WebActivity", "url = " + url);
        // When the app config is restricted and the ad switch is on, the error view is shown and
        // the URL is never loaded. retryLoad and reloadWebView use the same gate.
        if (AppConfigHolder.isRestricted()&& AdSwitch.instance.isEnabled()) {
            showErrorOnUi();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onPause() {
        super.onPause();
        // In app mode the page learns of pause and resume through the bridge callbacks
        // pause_callback and resume_callback.
        if (isAppMode && jsBridge != null) {
            jsBridge.callback("pause_callback");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAppMode && jsBridge != null) {
            jsBridge.callback("resume_callback");
        }
        checkAdOnResume();
    }

    /**
     * 恢复 JS 桥，离开时长达标后上报
     */
    public void checkAdOnResume() {
        // Resumes the bridge first, then sends show_ad_callback once if one is pending, and
        // finally checks the away timer.
        if (null != jsBridge) {
            jsBridge.resume();
        }

        if (showAdPending) {
            if (jsBridge != null) {
                jsBridge.callback("show_ad_callback");
            }
            showAdPending = false;
        }

        // Away time is only counted while the bridge holds a source id; onStop uses the same
        // condition before recording stopTime.
        if (null == jsBridge || TextUtils.isEmpty(jsBridge.getSourceId())) {
            return;
        }

        if (stopTime > 0) {
            // Example with intervalSeconds 30: an absence of 20 s gives 20000 ms, below the
            // interval, so elapsedTime becomes 20000. A later 15 s absence gives 15000 + 20000 =
            // 35000 ms, which is 35 s and triggers the fetch.
            long duration = System.currentTimeMillis() - stopTime + elapsedTime;
            // 单位：秒
            if (duration / 1000 >= jsBridge.intervalSeconds) {
                if (null == webView) {
                    return;
                }
                // A channel that parses to 1 sends "wechatapp"; any other value sends a null
                // channel.
                String channel = TaskScoreParser.parseInt(jsBridge.getChannel()) == 1 ? "wechatapp" : null;
                Disposable disposable = ApiClient.Companion.getInstance()
                        .fetchAd(jsBridge.getSourceId(), channel)
                        .subscribe(this::onAdResponse, WebGameActivityJrjx::ignoreError);
                // The subscription is kept in the activity's composite disposable rather than
                // dropped.
                getCompositeDisposable().add(disposable);
            } else {
                // 这里累计开始点到现在的时间
                elapsedTime = duration;
            }
        }
    }

    private static void ignoreError(Throwable ignored) throws Exception {
    }

    /**
     * Any response, whatever its body, clears the bridge's source id and both timers. The same
     * source id is therefore not fetched twice, and onStop stops timing until a new id is set.
     */
    private void onAdResponse(ResponseBody body) throws Exception {

        jsBridge.setSourceId(null);

        elapsedTime = 0;
        stopTime = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null == jsBridge || TextUtils.isEmpty(jsBridge.getSourceId())) {
            return;
        }
        stopTime = System.currentTimeMillis();
    }

    /**
     * The bridge is built against the current webView, so this must run after the WebView exists.
     * It also routes the banner messages the page sends.
     */
    protected void createJsBridge() {
        jsBridge = new GameEventBridge.Builder()
                .setContext(this)
                .setWebView(webView)
                .setTag("WebActivity")
                .setDebug()
                .build();
        jsBridge.registerHandler("show_banner_ad", this::onShowBannerAd);
        jsBridge.registerHandler("hide_banner_ad", this::onHideBannerAd);
    }

    /**
     * Calls removeAllViews on g, d, f and e and sets each to GONE; onHideBannerAd performs the
     * same steps.
     */
    private void onShowBannerAd(String str, JsBridgeHandler handler) {
        binding.g.removeAllViews();
        binding.g.setVisibility(View.GONE);
        binding.d.removeAllViews();
        binding.d.setVisibility(View.GONE);
        binding.f.removeAllViews();
        binding.f.setVisibility(View.GONE);
        binding.e.removeAllViews();
        binding.e.setVisibility(View.GONE);
    }

    private void onHideBannerAd(String str, JsBridgeHandler handler) {
        binding.g.removeAllViews();
        binding.g.setVisibility(View.GONE);
        binding.d.removeAllViews();
        binding.d.setVisibility(View.GONE);
        binding.f.removeAllViews();
        binding.f.setVisibility(View.GONE);
        binding.e.removeAllViews();
        binding.e.setVisibility(View.GONE);
    }

    public void setupWebViewClient(GameWebView webView) {
        webView.setClientListener(new WebViewClientListener() {
            @Override
            public void onPageStarted(GameWebView view, String url, Bitmap favicon) {
                // The ad hooks take an android.webkit.WebView, so when the view is of any other
                // type nothing is forwarded.
                if (adManager != null) {
                    try {
                        if (view.getView() instanceof WebView)
                            adManager.onPageStarted((WebView) webView.getView(), url, favicon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Each new page restarts o at progress 0 and full opacity; onProgressChanged later
                // fades it out.
                binding.o.setProgress(0);
                binding.o.setAlpha(1f);
            }

            @Override
            public void onPageFinished(GameWebView view, String url) {
                if (pendingReload) { // 如果页面重新加载过
                    WebGameActivityJrjx.this.webView.applyPendingReload();
                    pendingReload = false;
                }
                if (adManager != null) {
                    try {
                        if (view.getView() instanceof WebView)
                            adManager.injectJavaScriptBridge((WebView) webView.getView());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(GameWebView webView, String url) {
                LogUtils.debug("WebActivity", "shouldOverrideUrlLoading: " + url);
                // Only links with the weixin pay prefix leave the WebView. Returning false lets
                // the WebView load every other URL itself.
                if (!url.startsWith("weixin://wap/pay?")) {
                    return false;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no payment app on this device: the page stays
                    e.printStackTrace();
                }
                // True is returned even when no app can handle the intent, so the WebView never
                // tries to load the pay link.
                return true;
            }

            @Override
            public void onReceivedError(GameWebView view, int errorCode, String description, String failingUrl) {
                if (adManager != null) {
                    try {
                        if (view.getView() instanceof WebView)
                            adManager.onReceivedError((WebView) view.getView(), errorCode, description, failingUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public GameResourceResponse shouldInterceptRequest(GameWebView webView, String url) {
                // Null lets the WebView fetch every resource normally.
                return null;
            }
        });
    }

    public void setupChromeClient(GameWebView webView) {
        webView.setChromeListener(new WebChromeListener() {
            @Override
            public boolean onJsAlert(GameWebView webView, String url, String message, GameJsResult result) {
                // The alert dialog cannot be dismissed without OK, so the page's alert always ends
                // in confirm.
                AlertDialog.Builder builder = new AlertDialog.Builder(WebGameActivityJrjx.this);
                builder.setTitle("Alert");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    onAlertOk(result, dialog, which);
                });
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }

            private void onAlertOk(GameJsResult result, DialogInterface dialog, int which) {
                result.confirm();
            }

            @Override
            public boolean onJsConfirm(GameWebView webView, String url, String message, GameJsResult result) {
                // OK confirms and Cancel cancels the page's confirm call.
                AlertDialog.Builder builder = new AlertDialog.Builder(WebGameActivityJrjx.this);
                builder.setTitle("Confirm");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    onConfirmOk(result, dialog, which);
                });
                builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    onConfirmCancel(result, dialog, which);
                });
                builder.create().show();
                return true;
            }

            private void onConfirmOk(GameJsResult result, DialogInterface dialog, int which) {
                result.confirm();
            }

            private void onConfirmCancel(GameJsResult result, DialogInterface dialog, int which) {
                result.cancel();
            }

            @Override
            public void onReceivedTitle(GameWebView webView, String title) {
                if (!TextUtils.isEmpty(title)) {
                    // Titles longer than 12 characters are cut, e.g. a 15-character title shows
                    // its first 12 characters followed by "...".
                    if (title.length() > 12) {
                        binding.w.setText(title.substring(0, 12) + "...");
                    } else {
                        binding.w.setText(title);
                    }
                    // The current URL is updated on every non-empty title, so later navigation
                    // inside the page reaches the navigator.
                    webNavigator.setCurrentUrl(webView.getUrl());
                }
            }

            // Holds the raw progress reported by the WebView, before the 10-point offset.
            int mLastProgress = 0;
            @Override
            public void onProgressChanged(GameWebView webView, int progress) {
                mLastProgress=progress;
                // The bar runs 10 points ahead of the real progress. A report of 50 shows 60,
                // which already fades o, hides p, hides the loading helper and ends any refresh.
                progress += 10;
                binding.o.setProgress(progress);
                if (progress >= 60) {
                    ViewCompat.animate(binding.o).alpha(0f).setDuration(300);
                    binding.p.setVisibility(View.GONE);
                    loadingHelper.hide();
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }
                // The network hint check uses the raw value, so it fires only at a reported 80 or
                // more.
                if (mLastProgress >= 80 ) {
                    showNetworkHint();
                }
            }

            @Override
            public boolean onCreateWindow(GameWebView view, boolean dialog, boolean userGesture, Message resultMsg) {
                // Popups requested as dialogs or opened without a user gesture are refused.
                if (dialog || !userGesture) {
                    return false;
                }

                // The new WebView only catches the popup's first navigation. An http or https URL
                // opens in a WebViewAdFragment screen, and the temporary view is destroyed
                // whatever the URL.
                WebView newWebView = new WebView(view.getView().getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url); // 需要传一个链接
                            MoreActivity.start(WebGameActivityJrjx.this, WebViewAdFragment.class, bundle);
                        }
                        newWebView.destroy();
                        return true;
                    }
                });
                // The temporary view is handed back through the transport message, which the
                // WebView needs before it loads into it.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public boolean onShowFileChooser(GameWebView webView, JsFileChooserCallback<Uri[]> filePathCallback, GameFileChooserParams fileChooserParams) {
                // Returning false means no file chooser is shown for file inputs.
                return false;
            }
        });
    }

    /**
     * Subclasses can return false to keep the activity open when back has no history left.
     */
    protected boolean canFinish() {
        return true;
    }

    protected void showNetworkHint() {
        // Without network, the retry state is shown with retryLoad as its action; otherwise the
        // container state is shown.
        if (!YouthNetworkUtils.isAvailable()) {
            binding.h.setRepeatShown(true);
            binding.h.setRepeatRunnable(this::retryLoad);
        } else {
            binding.h.setContainerShown(true);
        }
    }

    private void retryLoad() {
        if (AppConfigHolder.isRestricted()&& AdSwitch.instance.isEnabled()) {
            return;
        }
        // After refreshing, the retry state is shown again if the network is still down.
        webView.refresh();
        if(!YouthNetworkUtils.isAvailable()){
            binding.h.setRepeatShown(true);
        }
    }

    @Override
    public void onBackPressed() {
        if (webNavigator == null) return;
        // A pending page back callback takes one back press; the next press navigates normally.
        if (backCallbackPending && !TextUtils.isEmpty(backCallbackName)) {
            if (jsBridge != null) {
                jsBridge.callback(backCallbackName);
            }
            backCallbackPending = false;
        } else {
            // The navigator's history is popped on every back press, before checking whether the
            // WebView itself can go back.
            if (webNavigator != null && !webNavigator.getHistory().empty()) {
                webNavigator.getHistory().pop();
            }
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                // After going back inside the WebView, v is made visible; its click handler
                // finishes the activity.
                binding.v.setVisibility(View.VISIBLE);
                webNavigator.onBackNavigated();
            } else if (canFinish()) {
                finish();
            }
        }

    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (loadingHelper != null) {
            loadingHelper.release();
        }
        if (webNavigator != null) {
            webNavigator.release();
        }
        // The page receives closeWindow before destroyWebView runs, because a destroyed WebView
        // could no longer deliver it.
        try {
            if (webView != null) {
                webView.callJsHandler("closeWindow", (JsCallback) null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        WebViewUtils.destroyWebView(webView);
        WxApiManager.getInstance().release();
    }

    public void close(View view) {
        // In app mode, close only notifies the page and, unless native_close=0, moves the task to
        // back, leaving the activity alive. Otherwise it finishes.
        if(isAppMode){
            if (jsBridge != null) {
                jsBridge.callback("close_callback");
            }
            if (nativeCloseEnabled) {
                moveTaskToBack(true);
            }
        }else{
            finish();
        }
    }

    public void reload(View view){
         // Offers two actions: reloading the WebView, or opening the feedback page built by
         // openShopPage.
         WebViewRetry.show(this, this::reloadWebView,this::openShopPage);
    }

    /**
     * 刷新页面
     */
    private Unit reloadWebView() {
        // Returns null as the Unit result the Kotlin callback expects. The refresh is skipped
        // under the same restricted-config gate as loadPage.
        if (AppConfigHolder.isRestricted()&& AdSwitch.instance.isEnabled()) {
            return null;
        }
        webView.refresh();
        return null;
    }

    private Unit openShopPage() {
        // The user's nickname, avatar and uid are URL-encoded into the query. String.valueOf turns
        // a null field into the text "null".
        String shop = "https://txc.qq.com/products/YOUR_PRODUCT_ID?nickname="+Uri.encode(String.valueOf(UserUtil.getUser().nickname))+"&avatar="+Uri.encode(String.valueOf(UserUtil.getUser().avatar))+"&openid="+Uri.encode(String.valueOf(UserUtil.getUser().uid));
        NavigationHelper.openUrl(mActivity,shop);
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In app mode back needs two presses within 2000 ms. Presses at 0 and 1500 ms close the
        // screen, while presses 2500 ms apart only show the toast again. Both paths return true,
        // so super.onKeyDown never sees the key.
        if (keyCode == KeyEvent.KEYCODE_BACK&&isAppMode) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.toast("再按一次退出!");
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                if (jsBridge != null) {
                    jsBridge.callback("close_callback");
                }
                if (nativeCloseEnabled) {
                    moveTaskToBack(true);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showErrorOnUi() {
        // Going through runOnUiThread lets the error view be shown from any thread.
        runOnUiThread(this::showErrorView);
    }

    private void showErrorView() {
        binding.h.setErrorShown(true);
    }
}
