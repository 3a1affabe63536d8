/*
 * Responds to the read controller's before-step event by clearing the reward-dialog flag and then
 * acting on whichever follow-up the last report requested: start the next article round or
 * complete the task.
 */
package app.bridge;

import app.read.ReadController;

import com.xindali.sdk.AutoJumpTaskActivity;

public class AutoJumpStepCallback implements ReadController.ReadStepListener {

    public final AutoJumpTaskActivity activity;

    public AutoJumpStepCallback(AutoJumpTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBeforeStep() {
        // 重置奖励弹窗显示标志
        AutoJumpTaskActivity.setRewardDialogShowing(activity, false);
        // Next-article is checked first, so if both flags were set only that branch runs and
        // finishAfterDialog stays true.
        if (activity.nextArticleAfterDialog) {
            // 上报结果要求继续下一篇文章
            AutoJumpTaskActivity.setNextArticleAfterDialog(activity, false);
            activity.resetForNextRound();
            activity.startNextJump();
        } else if (activity.finishAfterDialog) {
            // 上报结果要求完成任务
            AutoJumpTaskActivity.setFinishAfterDialog(activity, false);
            activity.completeTask();
        }
    }
}
