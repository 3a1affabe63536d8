/*
 * Binds a task-center row whose sub-tasks appear as a nested list. The inherited bind fills the
 * shared row first. This holder then adds a bottom margin and background, shows the child
 * RecyclerView and passes the row's list to an adapter that renders each TaskCenterItemInfo
 * through TaskItemBinder.
 */
package cn.callerio.news.ui.newtask

import android.view.View
import android.view.ViewGroup
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter

internal class TaskItemListHolder(binding: ItemTaskcenterListTaskItemNewBinding, action: TaskActionListener) : TaskCenterListViewHolder(binding, action) {
    // 二级任务的adapter
    private val adapter = BaseBinderAdapter(arrayListOf<Any>()).apply {
        addItemBinder(TaskCenterItemInfo::class.java, TaskItemBinder(action), null)
    }

    override fun bind(data: TaskCenterItemInfo) {
        super.bind(data)
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).run {
            bottomMargin = 14.dp2px()
            binding.root.layoutParams = this
        }
        binding.contentLayout.setBackgroundColor(-0x2141F)
        binding.childTaskRecyclerView.visibility = View.VISIBLE
        // one task under another (the layout's horizontal strip is the video list's)
        binding.childTaskRecyclerView.layoutManager = WrapContentLinearLayoutManager(binding.root.context)
        binding.childTaskRecyclerView.adapter = adapter
        adapter.setList(data.list)
    }
}
