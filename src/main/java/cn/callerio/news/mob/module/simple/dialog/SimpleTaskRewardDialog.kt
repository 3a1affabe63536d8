/*
 * Shows a finished round's coins in a reward dialog whose ad, once watched to its reward, lets the
 * server double them.
 */
package cn.callerio.news.mob.module.simple.dialog

import android.app.Activity
import cn.callerio.news.basic.utils.MediaExtraSerializer
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.RewardStepExchangeDialog
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.utils.ToastUtils

/**
 * A finished round's coins; watching the task's ad to its end doubles them.
 */
class SimpleTaskRewardDialog(private val activity: Activity) {

    fun showDialog(score: String?, config: YouthMediaConfig) {
        val info = HttpDialogRewardInfo().also {
            it.score = score
            it.youthMediaConfig = config
        }
        RewardStepExchangeDialog(activity, info).apply {
            // Runs after the dialog's ad closes; an unverified watch or missing proof only shows
            // the reward tip and asks nothing of the server.
            setAwardVerifyCallback { success, _, mediaExtra ->
                if (!success || mediaExtra == null) {
                    ToastUtils.showMediaRewardTips()
                    return@setAwardVerifyCallback
                }
                // The serialized proof goes with the "simple_task_double" key, and the toast shows
                // the coins the server returns.
                ApiClient.getInstance().receiveDoubleReward("simple_task_double", MediaExtraSerializer.serialize(mediaExtra))
                    .subscribe({ ToastUtils.showCoinToast("+${it.items.score}金币") }, { ToastUtils.showToast(it.message) })
            }
        }.show()
    }
}
