package cn.callerio.news.ui.newtask.holder

import android.content.Context
import cn.callerio.news.databinding.ItemTaskCenterDailyXh145RedTaskBinding
import cn.callerio.news.ext.toScore
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder

/** A red-packet task of the new task center: its title and how far the user is to its next packet. */
class TaskCenterWQ145RedTaskHolder(private val context: Context, private val binding: ItemTaskCenterDailyXh145RedTaskBinding) :
    BaseViewHolder(binding.root) {

    fun bind(item: TaskCenterItemInfo) {
        binding.titleText.text = item.title
        val next = item.list?.firstOrNull { it.status != 2 }
        binding.progressText.text = if (next == null) "已全部领取" else "${item.need_num}/${next.value.toScore()}，再得${next.score}金币"
    }
}
