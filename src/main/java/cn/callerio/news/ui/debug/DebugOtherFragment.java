/*
 * A debug screen of tool buttons wired in onViewCreated. They clear read history and clock-packet
 * data on the server, override the stored user id, open typed-in URLs in several web containers,
 * flag the device for crash reporting, and reset the account to a new user. Each URL button opens
 * an AlertDialog with an EditText, and on confirm passes the text to a matching open method that
 * ignores empty input. Network actions go through the ApiClient services as RxJava streams and
 * report back by toast.
 */
package cn.callerio.news.ui.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.constants.BundleKeys;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.TitleBarFragment;
import cn.callerio.news.basic.network.exception.YouthResponseException;
import cn.callerio.news.basic.utils.log.LogUtils;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.RESTResult;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.network.api.ApiClient;
import cn.callerio.news.network.ApiTransformer;
import cn.callerio.news.network.UrlChecker;
import cn.callerio.news.service.nav.NavigationHelper;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.service.webview.WebViewX5AdFragment;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.third.game.WebGameActivityJrjx;
import cn.callerio.news.utils.ToastUtils;

import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.disposables.Disposable;

public class DebugOtherFragment extends TitleBarFragment {

    @Override
    public View createView(Context mContext, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id looked up in onViewCreated, or findViewById returns
        // null and the listener call throws.
        return inflater.inflate(R.layout.fragment_debug_other, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each button is bound to one handler through a lambda. The handlers take the clicked view
        // only to fit the listener signature.
        view.findViewById(R.id.tv_clear_history).setOnClickListener(v -> clearHistory(v));
        view.findViewById(R.id.tv_user_id).setOnClickListener(v -> showUserIdDialog(v));
        view.findViewById(R.id.tv_web).setOnClickListener(v -> showInteractiveWebViewDialog(v));
        view.findViewById(R.id.tv_web_normal).setOnClickListener(v -> showPlainWebViewDialog(v));
        view.findViewById(R.id.tv_web_game).setOnClickListener(v -> showWebGameDialog(v));//小游戏
        view.findViewById(R.id.tv_web_normal_auto).setOnClickListener(v -> showAutoWebViewDialog(v));
        view.findViewById(R.id.tv_x5web_normal).setOnClickListener(v -> showX5WebViewDialog(v));
        view.findViewById(R.id.tv_web_normal_progress).setOnClickListener(v -> showNewProcessWebViewDialog(v));
        view.findViewById(R.id.tv_dev_user).setOnClickListener(v -> enableDevelopmentMode(v));
        view.findViewById(R.id.tv_new_user).setOnClickListener(v -> requestNewUser(v));
        view.findViewById(R.id.tv_clear_clock_packet_data).setOnClickListener(v -> clearClockPacketData(v));
        view.findViewById(R.id.tv_clear_clock_packet_all_data).setOnClickListener(v -> clearClockPacketAllData(v));
    }


    private void clearHistory(View v) {
        Disposable disposable = ApiClient.Companion.getService().clearReadHistory()
                .subscribe(DebugOtherFragment::onClearHistoryResult, DebugOtherFragment::onClearHistoryError);
        // This keeps the subscription in the fragment's composite disposable so it can be disposed
        // together with the others.
        getCompositeDisposable().add(disposable);
    }

    /**
     * Any successful response shows the completion toast, and the response body is not inspected.
     */
    private static void onClearHistoryResult(BaseResponseModel result) throws Exception {
        ToastUtils.toast(R.string.clear_history_complete);
    }

    private static void onClearHistoryError(Throwable error) throws Exception {
        // Printing is guarded so a null error does not throw. The instanceof check below is false
        // for null, so nothing is shown in that case.
        if (error != null) {
            error.printStackTrace();
        }
        if (error instanceof YouthResponseException) {
            YouthResponseException exception = (YouthResponseException) error;
            // Only a server error carrying a non-empty message produces a toast, and every other
            // failure stays silent to the user.
            if (!TextUtils.isEmpty(exception.getMessage())) {
                ToastUtils.toast(exception.getMessage());
            }
        }
    }


    private void showUserIdDialog(View v) {
        // Outside debug mode the click does nothing.
        if (!MyApp.isDebugMode()) {
            return;
        }
        final EditText editText = new EditText(getActivity());
        editText.setFocusable(true);
        // The number input type shows a numeric keyboard, but the text is still read as a string.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(getActivity());
        inputDialog.setTitle("设置用户ID").setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> updateUserId(editText, dialog, which));
        inputDialog.show();
    }

    private static void updateUserId(EditText editText, DialogInterface dialog, int which) {
        final String text = editText.getText().toString();
        // Empty input leaves the user untouched. Otherwise the uid on the object from
        // MyApp.getUser is replaced and that object is handed to the login model to store; for
        // example, entering 12345 sets uid to "12345".
        if (!TextUtils.isEmpty(text)) {
            UserInfo user = MyApp.getUser();
            user.uid = text;
            ZqModel.getLoginModel().updateUser(user);
        }
    }

    private void showInteractiveWebViewDialog(View v) {
        // Each URL dialog follows this pattern: the confirm lambda captures the EditText and reads
        // it only when the positive button is pressed, while cancel just closes the dialog.
        final EditText editText = new EditText(getActivity());
        editText.setFocusable(true);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(getActivity());
        inputDialog.setTitle("带交互的WebView").setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> openInteractiveWebView(editText, dialog, which));
        inputDialog.show();
    }

    private void openInteractiveWebView(EditText editText, DialogInterface dialog, int which) {
        final String text = editText.getText().toString();
        // Empty text opens nothing. Otherwise the text, as typed, goes under the "url" key to an
        // X5WebViewFragment hosted in MoreActivity.
        if (!TextUtils.isEmpty(text)) {
            Bundle args = new Bundle();
            args.putString("url", text);
            MoreActivity.start(getActivity(), X5WebViewFragment.class, args);
        }
    }

    private void showPlainWebViewDialog(View v) {
        final EditText editText = new EditText(getActivity());
        editText.setFocusable(true);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(getActivity());
        inputDialog.setTitle("不带交互的WebView")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> openPlainWebView(editText, dialog, which));
        inputDialog.show();
    }

    private void openPlainWebView(EditText editText, DialogInterface dialog, int which) {
        final String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            Bundle args = new Bundle();
            args.putString("url", text);
            // This works like the interactive variant but hosts WebViewAdFragment.
            MoreActivity.start(getActivity(), WebViewAdFragment.class, args);
        }
    }

    private void showWebGameDialog(View v) {
        final EditText editText = new EditText(getActivity());
        editText.setFocusable(true);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(getActivity());
        inputDialog.setTitle("小游戏的WebView").setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> openWebGame(editText, dialog, which));
        inputDialog.show();
    }

    private void openWebGame(EditText editText, DialogInterface dialog, int which) {
        final String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            // The typed text is passed directly as the game URL, together with a true flag.
            WebGameActivityJrjx.launch(getActivity(), text, true);
        }
    }

    private void showAutoWebViewDialog(View v) {
        final EditText editText = new EditText(getActivity());
        editText.setFocusable(true);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(getActivity());
        inputDialog.setTitle("自动判断webview").setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> openAutoWebView(editText, dialog, which));
        inputDialog.show();
    }

    private void openAutoWebView(EditText editText, DialogInterface dialog, int which) {
        final String url = editText.getText().toString();
        if (!TextUtils.isEmpty(url)) {
            // URLs the checker accepts go through the navigation helper, and anything else falls
            // back to WebViewAdFragment, so the URL itself decides the container.
            if (UrlChecker.isNavigableUrl(url)) {
                NavigationHelper.openUrl(getActivity(), url);
            } else {
                Bundle args = new Bundle();
                args.putString(BundleKeys.URL, url);
                MoreActivity.start(getActivity(), WebViewAdFragment.class, args);
            }
        }
    }

    private void showX5WebViewDialog(View v) {
        final EditText editText = new EditText(getActivity());
        editText.setFocusable(true);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(getActivity());
        inputDialog.setTitle("x5 的WebView").setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> openX5WebView(editText, dialog, which));
        inputDialog.show();
    }

    private void openX5WebView(EditText editText, DialogInterface dialog, int which) {
        final String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            Bundle args = new Bundle();
            args.putString("url", text);
            // This hosts WebViewX5AdFragment with the same "url" argument as the other dialogs.
            MoreActivity.start(getActivity(), WebViewX5AdFragment.class, args);
        }
    }


    private void showNewProcessWebViewDialog(View v) {
        final EditText editText = new EditText(getActivity());
        editText.setFocusable(true);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(getActivity());
        inputDialog.setTitle("新进程WebView").setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> openNewProcessWebView(editText, dialog, which));
        inputDialog.show();
    }

    private void openNewProcessWebView(EditText editText, DialogInterface dialog, int which) {
        String url = editText.getText().toString();
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            // This opens through DebugWebViewActivity's launcher instead of MoreActivity.
            DebugWebViewActivity.launcher.launch(getActivity(), url);
        }
    }


    private static void enableDevelopmentMode(View v) {
        // Flags this device as a development device in the Bugly crash report SDK for the app
        // context. The method is static because it uses no fragment state.
        CrashReport.setIsDevelopmentDevice(MyApp.getAppContext(), true);
        ToastUtils.toast("设置完成");
    }

    /**
     * Asks the server to reset the account to a new user. On success it finishes the host activity
     * and logs out; on failure it only writes a log entry.
     */
    private void requestNewUser(View v) {
        ApiClient.Companion.getService().resetNewUser()
                .subscribe(this::onNewUserSuccess, DebugOtherFragment::onNewUserError);
    }

    private void onNewUserSuccess(RESTResult result) throws Exception {
        ToastUtils.toast("处理为新用户成功");
        // The response may arrive after the fragment has detached, when getActivity returns null,
        // and the logout below still runs in that case.
        if (getActivity() != null) {
            // RESULT_OK is set before finish so that a caller which started the activity for a
            // result receives it.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
        ZqModel.getLoginModel().logout();
    }

    /**
     * This logs the error message and shows no toast.
     */
    private static void onNewUserError(Throwable error) throws Exception {
        LogUtils.e("DebugOtherFragment", "处理为新用户失败: " + error.getMessage());
    }

    /**
     * Asks the clock API to clear packet data with argument 0, where clearClockPacketAllData
     * passes 1; otherwise the two chains are the same.
     */
    private static void clearClockPacketData(View v) {
        // doFinally runs after success or error, so the toast appears even when the request fails.
        // The empty subscribe only triggers the request and ignores its result.
        ApiClient.clockApi()
                .clearClockPacket(0)
                .compose(ApiTransformer.defaultTransformer())
                .doFinally(() -> onClearClockPacketDataDone())
                .subscribe();
    }

    private static void onClearClockPacketDataDone() throws Exception {
        ToastUtils.showToast("已清理");
    }

    /**
     * This is the same chain as clearClockPacketData, but with argument 1, and it shows the same
     * toast.
     */
    private static void clearClockPacketAllData(View v) {
        ApiClient.clockApi()
                .clearClockPacket(1)
                .compose(ApiTransformer.defaultTransformer())
                .doFinally(() -> onClearClockPacketAllDataDone())
                .subscribe();
    }

    private static void onClearClockPacketAllDataDone() throws Exception {
        ToastUtils.showToast("已清理");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onActivityCreated runs after onViewCreated, so the title is set once the views are
        // bound.
        setTitle(R.string.debug_info);
    }
}
