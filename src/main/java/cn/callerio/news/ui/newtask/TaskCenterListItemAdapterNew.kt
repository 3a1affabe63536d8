/*
 * RecyclerView adapter for task center entries that picks one of four holder kinds per item and
 * can cut the list short. getItemViewType maps fold_box_task plus a non-empty list to a view type,
 * createItemHolder inflates and configures the matching layout, and bindItemHolder dispatches by
 * holder class. Owners fill the public items list and then notify the adapter. The visible count
 * also depends on the folded flag and a config value.
 */
package cn.callerio.news.ui.newtask

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.utils.UiUtil as DensityUtils
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.databinding.ItemTaskCenterDailyXh145RedTaskBinding
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.extensions.hasItems
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.ui.newtask.holder.TaskCenterWQ145RedTaskHolder
import cn.callerio.news.ui.splash.config.AppConfigHolder
import cn.callerio.news.view.recyclerview.DividerListItemDecoration

class TaskCenterListItemAdapterNew(val context: Context, private val action: TaskActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<TaskCenterItemInfo> = ArrayList()

    /**
     * While this is true, getItemCount caps the list at the configured fold count.
     */
    private var folded = true

    /**
     * Holds the most recently bound WQ145 red task holder and is replaced on each such bind.
     */
    private var lastWq145Holder: TaskCenterWQ145RedTaskHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent, viewType)
    }

    fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            2 -> {
                // Type 2 shows the top child area and spaces items with a divider of 2, 8 and 8
                // dp.
                ItemTaskcenterListTaskItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    this.childTaskRecyclerTop.visibility = View.VISIBLE
                    val itemDecoration = DividerListItemDecoration(DensityUtils.dp2px(2), DensityUtils.dp2px(8), DensityUtils.dp2px(8), R.color.transparent)
                    recyclerView.addItemDecoration(itemDecoration)
                }.run {
                    TaskItemListHolder(this, action)
                }
            }
            4 ->{
                TaskCenterWQ145RedTaskHolder(context, ItemTaskCenterDailyXh145RedTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1 -> {
                // Type 1 hides the top area, gives the inner list a white background, and sets
                // only the first divider spacing to a non-zero value.
                ItemTaskcenterListTaskItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    this.childTaskRecyclerTop.visibility = View.GONE
                    this.recyclerView.setBackgroundResource(R.color.white)
                    val itemDecoration = DividerListItemDecoration(DensityUtils.dp2px(8), DensityUtils.dp2px(0), DensityUtils.dp2px(0), R.color.transparent)
                    recyclerView.addItemDecoration(itemDecoration)
                }.run {
                    TaskVideoListHolder(this, action)
                }
            }
            else ->
                ItemTaskcenterListTaskItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    this.childTaskRecyclerTop.visibility = View.GONE
                }.run {
                    TaskCenterListViewHolder(this, action)
                }
        }
    }

    override fun getItemCount(): Int {
        if (folded) {
            // For example, 7 items with a fold count of 3 show only the first 3, while a list
            // shorter than the count is shown in full.
            return Math.min(items.size, AppConfigHolder.config.task_tab_daily_task_fold_count)
        } else {
            return items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemHolder(holder as BaseViewHolder, position)
    }

    fun bindItemHolder(holder: BaseViewHolder, position: Int) {
        // Dispatch is by holder class, so a holder of any other type is left unbound.
        if (holder is TaskCenterListViewHolder) {
            holder.bind(items[position])
        } else if (holder is TaskItemListHolder) {
            holder.bind(items[position])
        } else if (holder is TaskVideoListHolder) {
            holder.bind(items[position])
        }else if (holder is TaskCenterWQ145RedTaskHolder) {
            holder.bind(items[position])
            lastWq145Holder = holder;
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Each check requires a non-empty list, so fold_box_task 3 with an empty list falls
        // through to the default type 0 and gets a plain TaskCenterListViewHolder.
        if (item.fold_box_task == "1" && hasItems(item.list)) {
            return 1
        }
        if (item.fold_box_task == "2" && hasItems(item.list)) {
            return 2
        }
        if (item.fold_box_task == "3" && hasItems(item.list)) {
            return 4
        }
        return super.getItemViewType(position)
    }

    companion object {
    }
}
