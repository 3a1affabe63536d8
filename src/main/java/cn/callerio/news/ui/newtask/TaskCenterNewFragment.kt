/*
 * Inflates a layout with a container and, once the view exists, adds the daily-task holder's view
 * into it. It reloads the server's tasks on every resume and whenever the fragment is shown again
 * while resumed. Each reply's items go to the holder. A tapped task runs through TaskCenterHelper,
 * and when that completes another load follows.
 */
package cn.callerio.news.ui.newtask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import cn.callerio.news.R
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper

/**
 * The Welfare tab's new task center (chosen by the app's settings): the server's daily tasks with
 * their steps (video strips, item lists, red-packet tasks); a tapped task runs through
 * TaskCenterHelper.
 */
class TaskCenterNewFragment : Fragment() {

    private var dailyTasks: TaskCenterDailyTaskHolderNew? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_task_center_new, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val container = view.findViewById<FrameLayout>(R.id.task_container)
        // Null tasks are ignored; after a task runs, the list is fetched again so its status
        // updates.
        val action = TaskActionListener { task -> task?.let { TaskCenterHelper.runTask(requireActivity(), it) { load() } } }
        dailyTasks = TaskCenterDailyTaskHolderNew(requireContext(), container, action).also { container.addView(it.itemView) }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onResume, so this reload is needed; it is
        // skipped while the fragment is not resumed.
        if (!hidden && isResumed) load()
    }

    private fun load() {
        ApiClient.getApi().getNewTaskCenter().subscribe({ answer -> answer.items?.let { dailyTasks?.bindData(it) } }, { it.printStackTrace() })
    }

    companion object {
        @JvmStatic
        fun newInstance(): TaskCenterNewFragment = TaskCenterNewFragment()
    }
}
