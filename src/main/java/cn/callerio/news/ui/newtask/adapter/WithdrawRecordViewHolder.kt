package cn.callerio.news.ui.newtask.adapter

import cn.callerio.news.databinding.ItemWithdrawRecordHistoryBinding
import cn.callerio.news.model.RecordItem
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * A withdrawal row: where to and when on the left, the amount and its state on the right.
 */
class WithdrawRecordViewHolder(private val binding: ItemWithdrawRecordHistoryBinding) : QuickViewHolder(binding.root) {

    fun bind(item: RecordItem) {
        binding.tvTitle.text = item.title
        binding.tvTime.text = YouthDateUtils.getFromat("yyyy-MM-dd HH:mm", item.time * 1000)
        binding.tvMoney.text = "${item.money}元"
        binding.tvStatus.text = item.status_text
    }
}
