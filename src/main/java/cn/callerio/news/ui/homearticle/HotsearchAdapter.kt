/*
 * Lists hot searches, one per row, with each name and a number counting from 1.
 */
package cn.callerio.news.ui.homearticle

import cn.callerio.news.R
import cn.callerio.news.model.home.HotSearchInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/** The hot searches, numbered. */
class HotsearchAdapter : BaseQuickAdapter<HotSearchInfo, BaseViewHolder>(R.layout.item_hot_search) {

    override fun convert(holder: BaseViewHolder, item: HotSearchInfo) {
        // The number comes from the row's place in the adapter, not from the item: position 0
        // shows 1.
        holder.setText(R.id.tv_hot_rank, (holder.bindingAdapterPosition + 1).toString())
        holder.setText(R.id.tv_hot_name, item.name)
    }
}
