package cn.callerio.news.ui.usercenter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.mytab.UserCenterItemInfo

/** The Mine tab's blocks from the server; the ones of a known type (the activity center) show. */
class UserCenterAdapter : RecyclerView.Adapter<UserCenterHolder<*>>() {

    private var items: List<UserCenterItemInfo> = emptyList()

    fun setItems(list: List<UserCenterItemInfo>) {
        items = list.filter { it.item_type == ACTIVE_CENTER }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserCenterHolder<*> = ActiveCenterHolder(this, parent)

    override fun onBindViewHolder(holder: UserCenterHolder<*>, position: Int) = holder.bind(items[position])

    companion object {
        const val ACTIVE_CENTER = "active_center"
    }
}
