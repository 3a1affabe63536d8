package cn.callerio.news.ui.taskcenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView

/**
 * A section of the task center: its title and description, and a row for each of its tasks (its
 * coins and a button by status: 去完成, 领取 or 已完成). A tap on a row goes to the action listener.
 */
open class TaskCenterSectionHolder(
    private val context: Context,
    parentView: ViewGroup,
    private val action: TaskActionListener?
) : BaseViewHolder(parentView.getItemView(R.layout.item_taskcenter_section)) {

    protected var section: TaskCenterItemInfo? = null

    open fun convertData(item: TaskCenterItemInfo) {
        section = item
        setText(R.id.tv_section_title, item.title)
        setText(R.id.tv_section_desc, item.desc)
        setGone(R.id.tv_section_desc, item.desc.isNullOrEmpty())
        val rows = getView<LinearLayout>(R.id.ll_section_tasks)
        rows.removeAllViews()
        item.item_data.forEach { task ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_taskcenter_task, rows, false)
            row.findViewById<TextView>(R.id.tv_task_title).text = task.title
            row.findViewById<TextView>(R.id.tv_task_desc).text = task.desc
            row.findViewById<TextView>(R.id.tv_task_score).text = task.score?.let { "+${it}金币" }
            row.findViewById<TextView>(R.id.tv_task_button).apply {
                text = when (task.status) {
                    1 -> "领取"
                    2 -> "已完成"
                    else -> "去完成"
                }
                isEnabled = task.status != 2
            }
            row.setOnClickListener { onTaskClick(it, task) }
            rows.addView(row)
        }
    }

    protected open fun onTaskClick(view: View, task: TaskCenterItemInfo) {
        if (task.status != 2) action?.onCallBack(task)
    }
}

/** A prompt over the task center (a notice with its tasks). */
class TaskCenterPromptHolder(context: Context, parent: ViewGroup, action: TaskActionListener) : TaskCenterSectionHolder(context, parent, action)

/** The second style of prompt. */
class TaskCenterPromptV2Holder(context: Context, parent: ViewGroup, action: TaskActionListener) : TaskCenterSectionHolder(context, parent, action)

/** The day's tasks; refreshData binds the last section again (e.g. after a reward). */
class TaskCenterDailyTaskHolder(context: Context, parent: ViewGroup, action: TaskActionListener) : TaskCenterSectionHolder(context, parent, action) {
    fun refreshData() {
        section?.let { convertData(it) }
    }
}

/** Tasks for inviting friends. */
class TaskCenterInviteTaskHolder(context: Context, parent: ViewGroup, action: TaskActionListener) : TaskCenterSectionHolder(context, parent, action)

/** More tasks. */
class TaskCenterMoreTaskHolder(parent: ViewGroup, action: TaskActionListener?) : TaskCenterSectionHolder(parent.context, parent, action)

/** Tasks for new users. */
class TaskCenterNewcomerHolder(context: Context, parent: ViewGroup, action: TaskActionListener) : TaskCenterSectionHolder(context, parent, action)

/** The new user's first tasks. */
class TaskCenterNewUserHolder(context: Context, parent: ViewGroup, action: TaskActionListener) : TaskCenterSectionHolder(context, parent, action)

/** Articles to share for coins. */
class TaskCenterHotShareHolder(context: Context, parent: ViewGroup, action: TaskActionListener) : TaskCenterSectionHolder(context, parent, action)

/** The week's coin-double offer: taking a task up goes to the week-double listener. */
class TaskCenterWeekCoinDoubleHolder(context: Context, parent: ViewGroup, private val listener: TaskCenterAdapter.OnCoinWeekDoubleTaskListener?) :
    TaskCenterSectionHolder(context, parent, null) {
    override fun onTaskClick(view: View, task: TaskCenterItemInfo) {
        if (task.status != 2) listener?.onCoinWeekDoubleTask(cn.callerio.news.model.taskcenter.TaskPromotion(task.event, task.score))
    }
}
