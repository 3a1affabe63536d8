/*
 * Parses the JSON reply of the report_data_v2 upload with Gson and picks the activity's next move:
 * close with a message, restart the round, complete the task, or show a reward dialog and leave
 * the follow-up to flags read when the next step begins. Codes 200 and 0 count as success; any
 * other code, a null parse result or any exception thrown while handling closes the activity.
 */
package app.bridge;

import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import app.read.ReadController;
import app.report.ReportCallback;

import com.google.gson.Gson;
import com.xindali.sdk.AutoJumpTaskActivity;
import com.xindali.sdk.bean.ReportDataResponseBean;

public class ReportDataCallback implements ReportCallback {

    private static final String TAG = "AutoJumpTaskActivity";

    public final AutoJumpTaskActivity activity;

    public ReportDataCallback(AutoJumpTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String responseBody) {
        Log.d(TAG, "report_data_v2 接口返回: " + responseBody);
        Log.d(TAG, "开始解析 report_data_v2 响应");
        try {
            ReportDataResponseBean bean = new Gson().fromJson(responseBody, ReportDataResponseBean.class);
            if (bean == null) {
                Log.e(TAG, "解析失败: responseBean == null");
                activity.closeWithMessage("数据解析失败，请稍后再试");
                return;
            }
            int code = bean.getCode();
            Log.d(TAG, "report_data_v2 解析结果 - code=" + code);
            // Example: code 500 with msg of only spaces closes with the default network message,
            // because a blank msg is replaced.
            if (code != 200 && code != 0) {
                Log.w(TAG, "上报接口返回失败，关闭页面");
                String msg = bean.getMsg();
                activity.closeWithMessage(msg == null || msg.trim().isEmpty() ? "网络请求失败，请稍后再试" : msg);
                return;
            }
            int needReadNumber = bean.getNeedReadNumber();
            // taskCoin is stored on the activity before any branching, so it is also updated on
            // the expiry and code 0 paths.
            activity.taskCoin = bean.getTaskCoin();
            Log.d(TAG, "解析得到数据 - needReadNumber=" + needReadNumber + ", taskCoin=" + activity.taskCoin);
            if (code == 200) {
                String msg = bean.getMsg();
                // Only code 200 is checked for an expiry message; a msg containing 过期 discards
                // this result, shows a centered toast and starts a new round without touching the
                // dialog flags.
                if (msg != null && msg.contains("过期")) {
                    Log.w(TAG, "阅读无效或已过期，重新开始阅读");
                    Toast toast = Toast.makeText(activity, "阅读无效或已过期，重新开始阅读", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    activity.resetForNextRound();
                    activity.startNextJump();
                    return;
                }
                if (activity.taskCoin != 0) {
                    // 有奖励：先弹奖励窗，弹窗结束后再继续或完成任务
                    if (needReadNumber == 0) {
                        activity.finishAfterDialog = true;
                        Log.d(TAG, "code==200 且 needReadNumber=0，弹窗结束后完成任务");
                    } else {
                        activity.nextArticleAfterDialog = true;
                        Log.d(TAG, "code==200，继续下一篇文章，needReadNumber=" + needReadNumber);
                    }
                    // If the dialog is not allowed, is already showing, or readController is null,
                    // the method returns with only the flag set, and that flag waits for a later
                    // onBeforeStep.
                    if (activity.canShowRewardDialog && !activity.rewardDialogShowing) {
                        ReadController readController = activity.readController;
                        if (readController == null) {
                            return;
                        }
                        activity.rewardDialogShowing = true;
                        int coins = activity.taskCoin;
                        // taskCoin is non-zero here, so the 130 fallback applies only to negative
                        // values; for example, a taskCoin of -5 shows 130.
                        readController.showReward(coins <= 0 ? 130 : coins);
                    }
                    return;
                }
                Log.d(TAG, "rewardCoins=0，跳过奖励弹窗");
                if (needReadNumber == 0) {
                    Log.d(TAG, "无奖励且 needReadNumber=0，直接完成任务");
                    activity.completeTask();
                    return;
                }
                Log.d(TAG, "无奖励且 needReadNumber>0，直接进入下一轮");
            } else {
                if (needReadNumber == 0) {
                    Log.d(TAG, "code==0 且 needReadNumber=0，直接完成任务");
                    activity.completeTask();
                    return;
                }
                Log.d(TAG, "code==0，needReadNumber>0，直接进入下一轮");
            }
            // Reached by code 200 with no coins and by code 0, in both cases only when
            // needReadNumber is non-zero.
            activity.resetForNextRound();
            activity.startNextJump();
        } catch (Exception e) {
            Log.e(TAG, "解析 report_data_v2 响应失败: " + e.getMessage(), e);
            activity.closeWithMessage("数据解析失败，请稍后再试");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e(TAG, "report_data_v2 接口失败: " + throwable.getMessage());
        // 出错时关闭页面
        activity.closeWithMessage("网络请求失败，请稍后再试");
    }
}
