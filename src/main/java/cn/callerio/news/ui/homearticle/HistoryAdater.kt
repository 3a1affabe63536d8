/*
 * Binds each search history entry's word into an item_search_history row and registers the row's
 * clear icon for child clicks, so the hosting screen's child-click listener can delete that single
 * entry.
 */
package cn.callerio.news.ui.homearticle

import cn.callerio.news.R
import cn.callerio.news.model.SearchHistory
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class HistoryAdater : BaseQuickAdapter<SearchHistory, BaseViewHolder>(R.layout.item_search_history) {

    init {
        addChildClickViewIds(R.id.iv_history_clear)
    }

    override fun convert(holder: BaseViewHolder, item: SearchHistory) {
        convertHistory(holder, item)
    }

    protected fun convertHistory(holder: BaseViewHolder, item: SearchHistory) {
        holder.setText(R.id.tv_history_content, item.word)
    }
}
