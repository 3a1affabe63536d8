/*
 * Fills the item_taskcenter_task layout for one step each time the list binds it, and passes taps
 * on the whole row to the listener.
 */
package cn.callerio.news.ui.newtask

import cn.callerio.news.R
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A step of an item-list task: its title, coins and button by status; a tap acts on it. */
internal class TaskItemBinder(private val action: TaskActionListener) : QuickItemBinder<TaskCenterItemInfo>() {

    override fun getLayoutId(): Int = R.layout.item_taskcenter_task

    override fun convert(holder: BaseViewHolder, data: TaskCenterItemInfo) {
        holder.setText(R.id.tv_task_title, data.title)
        holder.setText(R.id.tv_task_desc, data.desc)
        // A null score gives null text; a score of 20 shows "+20" coins.
        holder.setText(R.id.tv_task_score, data.score?.let { "+${it}金币" })
        holder.setText(R.id.tv_task_button, if (data.status == 1) "领取" else if (data.status == 2) "已完成" else "去完成")
        // Finished steps (status 2) ignore taps; every other status, unknown ones included, acts.
        holder.itemView.setOnClickListener { if (data.status != 2) action.onCallBack(data) }
    }
}
