/*
 * Binds a task-center row whose sub-tasks are video tasks. Before the list reaches the adapter,
 * bind gives TaskVideoItemBinder the parent row and tags the first status-0 item so the binder can
 * draw its progress bar. Then scrollToTarget picks which child to bring into view.
 */
package cn.callerio.news.ui.newtask

import android.view.View
import android.view.ViewGroup
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import com.chad.library.adapter.base.BaseBinderAdapter

internal class TaskVideoListHolder(binding: ItemTaskcenterListTaskItemNewBinding, action: TaskActionListener) : TaskCenterListViewHolder(binding, action) {
    private val videoBinder = TaskVideoItemBinder(action)

    // 二级任务的adapter
    private val adapter = BaseBinderAdapter(arrayListOf<Any>()).apply {
        addItemBinder(TaskCenterItemInfo::class.java, videoBinder, null)
    }

    override fun bind(data: TaskCenterItemInfo) {
        super.bind(data)
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).run {
            bottomMargin = 14.dp2px()
            binding.root.layoutParams = this
        }
        binding.contentLayout.setBackgroundColor(-0x2141F)
        binding.childTaskRecyclerView.visibility = View.VISIBLE
        binding.childTaskRecyclerView.adapter = adapter
        // This must come before setList so that convert reads this row's list and need_num.
        videoBinder.currentItem = data
        var firstStatus0TaskIndex = -1
        var lastStatus1TaskIndex = -1
        // The flags stay on the item objects; lastStatus1TaskIndex ends up holding the earliest
        // index whose status is 1.
        data.list?.forEachIndexed { index, info ->
            // 只有第一个进度条是假装的
            if (info.status == 0 && firstStatus0TaskIndex == -1) {
                // 进度条样式的下标
                info.isFirstStatus0Task = true
                info.firstStatus0TaskIndex = index
                firstStatus0TaskIndex = index
            }
            if (info.status == 1) {
                if (lastStatus1TaskIndex == -1) {
                    lastStatus1TaskIndex = index
                }
            }
        }
        adapter.setList(data.list)
        scrollToTarget(data, lastStatus1TaskIndex)
    }

    private fun scrollToTarget(data: TaskCenterItemInfo, lastStatus1TaskIndex: Int) {
        // A null or empty list leaves the scroll position unchanged.
        var firstData = data.list?.firstOrNull()
        var endData = data.list?.lastOrNull()
        if (firstData == null || endData == null) {
            return
        }
        // The cases are checked in order. A list starting with status 0 scrolls to the top, one
        // ending with status 2 scrolls to the end, and any other goes to the first status-1 item;
        // for example, statuses 2,1,1,0 scroll to position 1.
        if (firstData.status == 0) {
            //滑动第一条数据
            binding.childTaskRecyclerView.scrollToPosition(0)
        } else if (endData.status == 2) {
            //滑到最后一条数据
            binding.childTaskRecyclerView.post {
                // Posting delays the scroll until after this bind has returned.
                binding.childTaskRecyclerView.scrollToPosition(data.list.size - 1)
            }
        } else {
            //滑动到待领取未领取的
            binding.childTaskRecyclerView.post {
                binding.childTaskRecyclerView.scrollToPosition(lastStatus1TaskIndex)
            }
        }
    }
}
