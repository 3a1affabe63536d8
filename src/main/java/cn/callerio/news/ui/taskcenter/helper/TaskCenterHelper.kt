package cn.callerio.news.ui.taskcenter.helper

import android.app.Activity
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.service.nav.NavigationHelper
import cn.callerio.news.ui.home_article.HomeActivity
import cn.callerio.news.ui.splash.helper.LoginStateHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil

/**
 * What a tapped task of the task center does: a waiting reward is asked of the server, any other
 * task opens its screen. The task center pages read their tasks again whenever they show, so the
 * main screen's resume and a change of user need nothing kept here.
 */
object TaskCenterHelper {

    @JvmStatic
    fun onHomeResume(activity: Activity?) {
    }

    @JvmStatic
    fun reset() {
    }

    /** Runs a tapped task; onRewarded runs once the server paid a waiting reward. */
    fun runTask(activity: Activity, task: TaskCenterItemInfo, onRewarded: () -> Unit) {
        when {
            task.status == 1 -> UserUtil.checkIsLogin { claim(task.event, onRewarded) }
            task.action == "home" -> HomeActivity.launchHomeTab(activity, HomeActivity.TabPosition.HOME)
            else -> NavigationHelper.navigate(activity, UserCenterItemInfo().apply {
                title = task.title.orEmpty()
                action = task.action
                url = task.url
            })
        }
    }

    /** Asks the server for the task's reward (event), shows it and reads the user again. */
    fun claim(event: String?, onRewarded: () -> Unit) {
        ApiClient.getApi().taskReward(event.orEmpty()).subscribe({
            ToastUtils.showAccountRewardScoreToast(it.items?.score)
            LoginStateHelper.refresh()
            onRewarded()
        }, { ToastUtils.toast(it.message) })
    }
}
