package cn.callerio.news.ui.taskcenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.service.nav.NavigationHelper
import cn.callerio.news.ui.home_article.HomeActivity
import cn.callerio.news.ui.splash.helper.LoginStateHelper
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterAdapter
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil

/**
 * The Welfare tab (the task center): the server's sections (banner, prompt, daily tasks …). A task
 * with its reward waiting pays it through the server; any other opens the screen it names.
 */
class TaskCenterFragment : Fragment() {

    private val adapter = TaskCenterAdapter(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_task_center, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.setActionCallback { it?.let(::onTask) }
        adapter.setWeekDoubleListener(object : TaskCenterAdapter.OnCoinWeekDoubleTaskListener {
            override fun onCoinWeekDoubleTask(promotion: cn.callerio.news.model.taskcenter.TaskPromotion) = claim(promotion.event)
        })
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        EventBus.getInstance().subscribe(viewLifecycleOwner.lifecycle, TaskCenterRewardRefreshEvent::class.java) { load() }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) load()
    }

    private fun load() {
        ApiClient.getApi().getTaskCenter().subscribe({ if (view != null) adapter.setList(it.items) }, { it.printStackTrace() })
    }

    private fun onTask(task: TaskCenterItemInfo) {
        val activity = activity ?: return
        when {
            task.status == 1 -> UserUtil.checkIsLogin { claim(task.event) }
            task.action == "home" -> HomeActivity.launchHomeTab(activity, HomeActivity.TabPosition.HOME)
            else -> NavigationHelper.navigate(activity, UserCenterItemInfo().apply {
                title = task.title.orEmpty()
                action = task.action
                url = task.url
            })
        }
    }

    /** Asks the server for the task's reward, then shows it and reads the tasks again. */
    private fun claim(event: String?) {
        ApiClient.getApi().taskReward(event.orEmpty()).subscribe({
            ToastUtils.showAccountRewardScoreToast(it.items?.score)
            LoginStateHelper.refresh()
            load()
        }, { ToastUtils.toast(it.message) })
    }

    companion object {
        @JvmStatic
        fun newInstance(): TaskCenterFragment = TaskCenterFragment()
    }
}
