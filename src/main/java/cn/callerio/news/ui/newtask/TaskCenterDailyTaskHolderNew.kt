/*
 * ViewHolder for a daily task card that hosts a nested list. bindData tags each child item and
 * copies the children into a single lazily built TaskCenterListItemAdapterNew. It then attaches
 * that adapter with a fresh layout manager, so the same adapter instance is refilled each time the
 * holder is rebound.
 */
package cn.callerio.news.ui.newtask

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager
import com.chad.library.adapter.base.util.getItemView

class TaskCenterDailyTaskHolderNew(private val context: Context, parentView: ViewGroup, private val action:  TaskActionListener, layoutResId: Int = R.layout.item_taskcenter_list_task_daily_new) : BaseViewHolder(parentView.getItemView(layoutResId)) {

    val adapter: TaskCenterListItemAdapterNew by lazy {
        TaskCenterListItemAdapterNew(context, action)
    }
    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) {
        getView<RecyclerView>(R.id.recyclerView)

    }

    fun bindData(item: TaskCenterItemInfo) {
        item.apply {
            if (item_data != null) {
                for (data in item_data) {
                    // Each child gets item_type 4 before it is handed to the nested adapter; a
                    // null item_data skips this step and leaves the adapter empty.
                    data.item_type = 4
                }
            }
            adapter.items.clear()
            adapter.items.addAll(item.item_data.orEmpty())
            adapter.notifyDataSetChanged()
            recyclerView.layoutManager = WrapContentLinearLayoutManager(context)

            recyclerView.adapter = adapter
        }
    }

    companion object {
    }
}
