/*
 * Stand-in for the read-task SDK (com.xindali.sdk, not available): an app registers with its id and
 * secret for a user; the SDK then answers the user's read counts and its next video task (as the
 * SDK's JSON) and opens its task screens, where reading an article counts one read. Answers come on
 * the main thread.
 */
package com.xindali.sdk;

import android.os.Handler;
import android.os.Looper;

public class TaskOfNews {

    public interface OnTaskInfoReceived {
        void onSuccess(String result);

        void onFailure(Throwable throwable);
    }

    /** Articles a user may read for rewards a day. */
    static final int DAY_CAN_READ_COUNT = 5;

    static String registeredUser;
    static int userReadCount;

    private final Handler main = new Handler(Looper.getMainLooper());

    public void RegisterApp(String appId, String appSecret, String userId, String unionId, OnTaskInfoReceived callback) {
        main.post(() -> {
            if (appId == null || appId.isEmpty() || appSecret == null || appSecret.isEmpty()) {
                callback.onFailure(new IllegalArgumentException("appId and appSecret are required"));
                return;
            }
            registeredUser = userId != null && !userId.isEmpty() ? userId : unionId;
            callback.onSuccess("{\"code\":0,\"data\":{\"userId\":\"" + registeredUser + "\"}}");
        });
    }

    public void getUserReadInfo(OnTaskInfoReceived callback) {
        answer(callback, "{\"code\":0,\"data\":{\"dayCanReadCount\":" + DAY_CAN_READ_COUNT + ",\"userReadCount\":" + userReadCount + "}}");
    }

    public void getDayTaskInfo(OnTaskInfoReceived callback) {
        answer(callback, "{\"code\":0,\"data\":{\"dayCanReadCount\":" + DAY_CAN_READ_COUNT + ",\"userReadCount\":" + userReadCount
                + ",\"nextTimeInterval\":0,\"isCompleteDayTask\":" + (userReadCount >= DAY_CAN_READ_COUNT) + "}}");
    }

    /** The next video-type task: its ad id, the link to read and the seconds it takes. */
    public void getVideoTypeTask(OnTaskInfoReceived callback) {
        answer(callback, "{\"adId\":" + (1000 + userReadCount) + ",\"adLink\":\"https://read.example/task/" + (1000 + userReadCount)
                + "\",\"seconds\":8}");
    }

    private void answer(OnTaskInfoReceived callback, String json) {
        main.post(() -> {
            if (registeredUser == null) {
                callback.onFailure(new IllegalStateException("not registered"));
            } else {
                callback.onSuccess(json);
            }
        });
    }
}
