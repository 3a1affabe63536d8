/*
 * Shows the feedback message list and sends new text or image feedback. onActivityCreated wires up
 * the title bar, the input box and a list that starts with one local welcome message, then calls
 * loadData. Each successful load advances pageIndex; later loads come from pull-to-refresh and go
 * through prependMessages. Text from the send button and an image from the picker both go through
 * sendFeedback, and the messages in the response are appended. The title bar loading state is
 * switched on before each request, and each result handler switches it off again.
 */
package cn.callerio.news.ui.usercenter.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.TitleBarFragment;
import cn.callerio.news.basic.network.exception.YouthResponseException;
import cn.callerio.news.basic.utils.ClipboardUtils;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.basic.widget.TitleBar;
import cn.callerio.news.callback.SimpleTextWatcher;
import cn.callerio.news.databinding.FragmentFeedbackBinding;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.FeedBackMessage;
import cn.callerio.news.network.api.ApiClient;
import cn.callerio.news.network.NetworkErrorType;
import cn.callerio.news.network.NetworkErrors;
import cn.callerio.news.ui.homearticle.fragment.ShowWebImageFragment;
import cn.callerio.news.ui.splash.PermissionHelper;
import cn.callerio.news.ui.splash.helper.LoginStateHelper;
import cn.callerio.news.utils.BitmapUtils;
import cn.callerio.news.utils.PromptUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.old.YouthDateUtils;
import cn.callerio.news.view.adapter.FeedBackAdapter;
import cn.callerio.news.service.nav.NavigationHelper;

import com.component.common.utils.DeviceScreenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackFragment extends TitleBarFragment implements View.OnClickListener {

    private FeedBackAdapter feedBackAdapter;
    private FragmentFeedbackBinding binding;
    private boolean isListInitialized;
    /**
     * Path of the last picked image; it is cleared each time the picker opens.
     */
    private String imagePath;
    private TitleBar titleBar;
    /**
     * Next page to request. It starts at 1 in onActivityCreated and advances only after a
     * successful load, so a failed load asks for the same page again.
     */
    private int pageIndex;


    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container, Bundle data) {
        // onActivityCreated and every handler read binding, so this must run before them.
        binding = FragmentFeedbackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pageIndex = 1;
        getActivity().getWindow().setSoftInputMode(34);
        titleBar = getTitleBar();
        titleBar.setBackListener(this);
        titleBar.setTitle(R.string.feedback_prize);
        // Menu id 2 is matched by case 2 in onClick, which opens the help page.
        titleBar.addTextMenu(2, R.string.common_problem, this);
        binding.etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Send is enabled only for three or more characters: "ab" keeps it disabled, "abc"
                // enables it. Until the first edit, the button keeps whatever state the layout
                // gives it.
                binding.tvMessageSend.setEnabled(s.length() > 2);
            }
        });
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> onRefresh(refreshLayout));
        // One local welcome entry stamped with the current time, shown until the first server page
        // replaces the list through setNewInstance.
        ArrayList<FeedBackMessage> mockList = new ArrayList<>();
        mockList.add(new FeedBackMessage(YouthDateUtils.getFromat("yyyy-MM-dd HH:mm", System.currentTimeMillis()),
                DeviceScreenUtils.getStr(R.string.kd_team),
                "http://files.example/share.png",
                DeviceScreenUtils.getStr(R.string.feedback_info)));
        binding.recyclerView.setAdapter(feedBackAdapter = new FeedBackAdapter(getActivity(), mockList));
        binding.ivFeedbackAdd.setOnClickListener((View v) -> onActionClick(v));
        binding.tvMessageSend.setOnClickListener((View v) -> onActionClick(v));
        feedBackAdapter.setListener(new FeedBackAdapter.FeedBackListener() {

            @Override
            public void onLinkClick(String url) {
                // Tapping a link copies the url to the clipboard instead of opening it.
                ClipboardUtils.copyText(url, DeviceScreenUtils.getStr(R.string.str_copy_suc));
            }

            @Override
            public void onImageClick(String[] images, int position) {
                Bundle bundle = new Bundle();
                bundle.putStringArray("urls", images);
                bundle.putInt("position", position);
                bundle.putBoolean("show", false);
                MoreActivity.start(getActivity(), ShowWebImageFragment.class, bundle);
            }
        });
        loadData();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // When offline, pull-to-refresh just ends the spinner without a request, so pageIndex
        // stays the same.
        if (YouthNetworkUtils.isAvailable()) {
            loadData();
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    private void loadData() {
        titleBar.setLoading(true);
        ApiClient.Companion.getService().getFeedbackList(pageIndex)
                .subscribe((BaseResponseModel baseResponseModel) -> onLoadSuccess(baseResponseModel), (Throwable th) -> onLoadError(th));
    }

    private void onLoadSuccess(BaseResponseModel baseResponseModel) throws Exception {
        // A response can arrive after the fragment has lost its activity; it is then dropped and
        // pageIndex stays unchanged.
        if (getActivity() == null) {
            return;
        }
        ArrayList<FeedBackMessage> listItems = (ArrayList<FeedBackMessage>) baseResponseModel.getItems();
        titleBar.setLoading(false);
        pageIndex++;
        // The first response replaces the welcome list and scrolls to the last message. Later pages
        // go to prependMessages.
        if (!isListInitialized) {
            isListInitialized = true;
            feedBackAdapter.setNewInstance(listItems);
            binding.recyclerView.scrollToPosition(feedBackAdapter.getItemCount() - 1);
        } else {
            feedBackAdapter.prependMessages(listItems);
        }
        binding.refreshLayout.finishRefresh();
    }

    private void onLoadError(Throwable th) throws Exception {
        if (getActivity() == null) {
            return;
        }
        titleBar.setLoading(false);
        binding.refreshLayout.finishRefresh();
        // Only error code 200001 shows the load_end toast; any other error just stops the loading
        // indicators.
        if (th instanceof YouthResponseException && 200001 == ((YouthResponseException) th).getErrorCode()) {
            ToastUtils.showToast(getString(R.string.load_end));
        }
    }

    public void onActionClick(View view) {
        switch (view.getId()) {
            case R.id.iv_feedback_add:
                // The image picker opens only after PermissionHelper runs its success callback.
                PermissionHelper.requestPermission(mAct, () -> requestPermissionSucc());
                break;
            case R.id.tv_message_send:
                // The text path passes no file, so sendFeedback sends type "1".
                sendFeedback(binding.etContent.getText().toString(), null);
                break;
        }
    }


    private void requestPermissionSucc() {
        openImagePicker();
    }

    @Override
    public void onClick(View v) {
        // Handles the title bar's back button and its text menu; the tv_message_send case repeats
        // what onActionClick does.
        switch (v.getId()) {
            case R.id.titlebar_back: {
                if (mAct != null) {
                    mAct.finish();
                }
            }
            break;
            case R.id.tv_message_send: {
                sendFeedback(binding.etContent.getText().toString(), null);
            }
            break;
            case 2: {
                String title = DeviceScreenUtils.getStr(R.string.common_problem);
                NavigationHelper.openWebPage(getActivity(), title, "http://help.example/html/aboutPage/help.html");
            }
            break;
        }
    }

    private void openImagePicker() {
        imagePath = null;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Request code 1 is the code onActivityResult checks for.
        startActivityForResult(Intent.createChooser(intent, "选择图片"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only the request code and non-null data decide whether the
        // pick is handled.
        if (1 == requestCode && data != null) {
            // The content Uri is resolved to a file path; an empty result shows invalid_image
            // instead of sending.
            imagePath = BitmapUtils.getPath(getActivity(), data.getData());
            if (!TextUtils.isEmpty(imagePath)) {
                sendFeedback(null, new File(imagePath));
            } else {
                ToastUtils.toast(R.string.invalid_image);
            }
        }
    }

    /**
     * Builds a multipart request from an optional "file" part, a type part and an optional text
     * part. The type is "2" when an image part was built and "1" otherwise, so if building the
     * image part throws, the request goes out as type "1" with no file. Example: a picked image
     * sends a file part, type "2" and no content; the text "hello" sends no file, type "1" and the
     * content.
     */
    private void sendFeedback(String content, File file) {
        titleBar.setLoading(true);
        MultipartBody.Part imageBody = null;
        if (file != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            try {
                imageBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), imageBody == null ? "1" : "2");
        RequestBody contentBody = null;
        // Empty or null text leaves the content part null.
        if (!TextUtils.isEmpty(content)) {
            contentBody = RequestBody.create(MediaType.parse("text/plain"), content);
        }
        ApiClient.Companion.getService().sendFeedback(imageBody, type, contentBody)
                .subscribe((BaseResponseModel model) -> onSendSuccess(model), (Throwable th) -> {
                    // The original content and file are captured so that a retry resends the same
                    // payload.
                    onSendError(content, file, th);
                });
    }

    private void onSendSuccess(BaseResponseModel model) throws Exception {
        if (getActivity() == null) {
            return;
        }
        titleBar.setLoading(false);
        // The input is cleared only on success, so text from a failed send stays in place for a
        // retry.
        binding.etContent.setText(null);
        int score = model.getScore();
        // A positive score refreshes the login state and then shows a coin toast with that score;
        // the activity is checked again before the toast.
        if (score > 0) {
            LoginStateHelper.refresh();
            if (getActivity() == null) {
                return;
            }
            ToastUtils.showCoinToast(DeviceScreenUtils.getStr(R.string.review_success, score));
        }
        // Server items returned by the send are added at the end, and the list scrolls to the last
        // position, e.g. 5 items scroll to position 4.
        feedBackAdapter.appendMessages((List) model.getItems());
        binding.recyclerView.scrollToPosition(feedBackAdapter.getItemCount() - 1);
    }

    private void onSendError(String content, File file, Throwable th) throws Exception {
        titleBar.setLoading(false);
        // A network-type failure offers a retry dialog. Other NetworkErrors show feedback_fail,
        // server codes 200006 and 200009 show user_not_exist, and any other server code shows
        // feedback_fail. Any other throwable only stops the loading indicator.
        if (th instanceof NetworkErrors) {
            if (((NetworkErrors) th).getErrorType() == NetworkErrorType.NETWORK) {
                PromptUtils.showNetWorkErrorDialog(getActivity(), (dialog, which) -> {
                    retrySend(content, file, dialog, which);
                });
            } else {
                ToastUtils.toast(DeviceScreenUtils.getStr(R.string.feedback_fail));
            }
        } else if (th instanceof YouthResponseException) {
            int errorCode = ((YouthResponseException) th).getErrorCode();
            if (errorCode == 200006 || errorCode == 200009) {
                ToastUtils.toast(DeviceScreenUtils.getStr(R.string.user_not_exist));
            } else {
                ToastUtils.toast(DeviceScreenUtils.getStr(R.string.feedback_fail));
            }
        }
    }

    private void retrySend(String content, File file, DialogInterface dialog, int which) {
        // Each retry runs a full sendFeedback, so another network failure shows the dialog again.
        sendFeedback(content, file);
    }
}
