/*
 * Binds one task to its row: title, description and an action label picked by status. Taps on the
 * content area go to the task listener unless the task is done.
 */
package cn.callerio.news.ui.newtask

import android.view.View
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder

/** A task row of the new task center: its title, description and button by status; a tap acts. */
open class TaskCenterListViewHolder(val binding: ItemTaskcenterListTaskItemNewBinding, private val action: TaskActionListener) :
    BaseViewHolder(binding.root) {

    open fun bind(data: TaskCenterItemInfo) {
        binding.titleText.text = data.title
        binding.descText.text = data.desc
        // Status 1 shows claim and 2 shows done; any other value shows go do it, and -1 also hides
        // the button below.
        binding.actionText.text = when (data.status) {
            1 -> "领取"
            2 -> "已完成"
            else -> "去完成"
        }
        binding.actionText.isEnabled = data.status != 2
        binding.actionText.visibility = if (data.status == -1) View.GONE else View.VISIBLE
        binding.contentLayout.setOnClickListener { if (data.status != 2) action.onCallBack(data) }
    }
}
