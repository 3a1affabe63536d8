/*
 * Shows withdrawal records in a paged list: each row gets its own inflated binding, and
 * convertItem hands the row's RecordItem to the holder's bind. LoadMoreModule gives the list a
 * load-more footer that the hosting fragment drives.
 */
package cn.callerio.news.ui.newtask.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.callerio.news.databinding.ItemWithdrawRecordHistoryBinding
import cn.callerio.news.model.RecordItem
import cn.callerio.news.view.adapter.QuickAdapter
import cn.callerio.news.view.adapter.QuickViewHolder

import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Starts with an empty list; rows arrive only through the setList and addAllItems calls the
 * fragment makes after each response.
 */
class WithdrawHistoryAdapter(context: Context) :
    QuickAdapter<RecordItem>(context, mutableListOf()),
    LoadMoreModule {
    override fun createQuickViewHolder(viewType: Int, parent: ViewGroup): QuickViewHolder {
        return WithdrawRecordViewHolder(
            ItemWithdrawRecordHistoryBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
        )
    }

    /**
     * The cast holds because createQuickViewHolder returns a WithdrawRecordViewHolder for every view
     * type.
     */
    override fun convertItem(holder: QuickViewHolder, bean: RecordItem, position: Int) {
        (holder as WithdrawRecordViewHolder).bind(item = bean)
    }
}
