/*
 * Shows the task center list and keeps it current. load asks the server for the sections and
 * replaces the adapter's list; it runs on every resume, on being shown again, after a reward is
 * paid and when a TaskCenterRewardRefreshEvent arrives. Tapped tasks go to TaskCenterHelper, whose
 * reward callbacks call load again.
 */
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
import cn.callerio.news.model.taskcenter.TaskPromotion
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterAdapter
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper

/**
 * The Welfare tab (the task center): the server's sections (banner, prompt, daily tasks …); a
 * tapped task runs through TaskCenterHelper.
 */
class TaskCenterFragment : Fragment() {

    private val adapter = TaskCenterAdapter(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_task_center, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.setActionCallback { task -> task?.let { TaskCenterHelper.runTask(requireActivity(), it) { load() } } }
        adapter.setWeekDoubleListener(object : TaskCenterAdapter.OnCoinWeekDoubleTaskListener {
            override fun onCoinWeekDoubleTask(promotion: TaskPromotion) = TaskCenterHelper.claim(promotion.event) { load() }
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
        // Hide and show change no lifecycle state, so onResume does not run when the tab comes
        // back; this reload covers that. isResumed limits it to a fragment that is running.
        if (!hidden && isResumed) load()
    }

    private fun load() {
        // The adapter is a fragment field that outlives the view, so an answer arriving after the
        // view is gone is dropped.
        ApiClient.getApi().getTaskCenter().subscribe({ if (view != null) adapter.setList(it.items) }, { it.printStackTrace() })
    }

    companion object {
        @JvmStatic
        fun newInstance(): TaskCenterFragment = TaskCenterFragment()
    }
}
