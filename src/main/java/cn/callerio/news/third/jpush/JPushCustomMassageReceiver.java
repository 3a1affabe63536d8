/*
 * Handles the broadcast sent when a custom push message is tapped. It takes the parcelled push
 * payload and the notification id from the intent, passes the payload to the shared push handler,
 * and then cancels that notification.
 */
package cn.callerio.news.third.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.callerio.news.third.jpush.bean.PushBean;
import cn.callerio.news.ui.splash.helper.PushBeanHandler;

public class JPushCustomMassageReceiver extends BroadcastReceiver {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.callerio.news.jpush.onclick.custom.message";
    public static final String MESSAGE_ID = "message_id";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String PUSH_BEAN = "push_bean";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored, so the sender must set this exact action
        // string.
        if (intent != null && ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            PushBean pushBean = intent.getParcelableExtra(PUSH_BEAN);
            intent.getStringExtra(MESSAGE_ID);
            // This defaults to 0 when the extra is absent, and that 0 is still passed to the
            // cancel call below.
            int notificationId = intent.getIntExtra(NOTIFICATION_ID, 0);

            PushBeanHandler.getInstance().handle(pushBean);
            // The notification is cancelled only after the payload has been handed off.
            JPushHelper.instance.cancelNotification(notificationId);
        }
    }
}
