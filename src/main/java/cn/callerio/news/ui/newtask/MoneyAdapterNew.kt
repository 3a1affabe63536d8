/*
 * Shows withdrawal amount cards in a list and styles the chosen one. Each holder wraps an inflated
 * MoneyItemNewBinding, and bindMoneyItem fills in the amount, a status line with its icon, an
 * optional label, a top-left corner icon or text, and the selected look. Selection lives in the
 * public selectedPosition, which every bind compares with the holder's adapter position. Whoever
 * changes it must also notify the adapter before the cards restyle.
 */
package cn.callerio.news.ui.newtask

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.basic.utils.ColorResUtils
import cn.callerio.news.databinding.MoneyItemNewBinding
import cn.callerio.news.extensions.hasText
import cn.callerio.news.model.NewWithDrawItem
import cn.callerio.news.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 现金的adapter
 */
class MoneyAdapterNew(list: List<NewWithDrawItem>) : BaseQuickAdapter<NewWithDrawItem, BaseViewHolder>(-1, list.toMutableList()) {

    /**
     * -1 matches no position, so no card is selected until a caller sets an index.
     */
    public var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: NewWithDrawItem) {
        bindMoneyItem(holder as BaseDataBindingHolder<MoneyItemNewBinding>, item)
    }

    /**
     * Holders are built from the data-binding layout created here, not from the -1 layout id
     * passed to the base class.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createDataBindingHolder(parent, viewType) as BaseViewHolder
    }

    protected fun createDataBindingHolder( parent: ViewGroup,viewType: Int): BaseDataBindingHolder<MoneyItemNewBinding> {
        return BaseDataBindingHolder(MoneyItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }

    protected fun bindMoneyItem(holder: BaseDataBindingHolder<MoneyItemNewBinding>, item: NewWithDrawItem) {
        val binding = holder.dataBinding!!;
        // This is read only at bind time, so a card switches between red and dark styling only
        // when it is rebound.
        val isSelect = selectedPosition == holder.bindingAdapterPosition
        binding.money.text = item.money
        binding.tvScoreUnit.visibility = View.VISIBLE
        // Status text is chosen in this order: a server message first, then the tomorrow flag,
        // then the default text. For example, an empty msg with is_tomorrow 1 gives the lock icon
        // and the muted colour.
        if (hasText(item.msg)) {
            binding.msg.text = StringUtils.fromHtmlSafe(item.msg)
            // status 1 gives the green style with the WeChat icon; any other value shows the lock.
            if (item.status == 1) {
                binding.statusIcon.setImageResource(R.drawable.ic_wechat)
                binding.msg.setTextColor(context.resources.getColor(R.color.new_task_with_draw_green_border))
            } else {
                binding.statusIcon.setImageResource(R.drawable.new_task_with_draw_lock)
                binding.msg.setTextColor(context.resources.getColor(R.color.ew_normaw_selected))
            }

        } else if (item.is_tomorrow == 1) { // 明日提现
            binding.statusIcon.setImageResource(R.drawable.new_task_with_draw_lock)
            binding.msg.text = "明日可提现"
            binding.msg.setTextColor(context.resources.getColor(R.color.ew_normaw_selected))

        } else { // 其实都是解锁状态
            binding.statusIcon.setImageResource(R.drawable.ic_wechat)
            binding.msg.text = "满20元可提现"
            binding.msg.setTextColor(context.resources.getColor(R.color.new_task_with_draw_green_border))
        }
        binding.label.text = item.label
        // An empty or null label sets the view to GONE, so it takes no space.
        binding.label.visibility = if (TextUtils.isEmpty(item.label)) View.GONE else View.VISIBLE
        // A recycled card may show the other corner view, so it is hidden here.
        if (hasText(item.icon)) {
            binding.leftTopLabel.visibility = View.GONE
            binding.leftTopIcon.visibility = if (TextUtils.isEmpty(item.icon)) View.GONE else View.VISIBLE
            ImageLoader.getDefault().loadWithPlaceholder(binding.leftTopIcon, item.icon)
        } else {
            binding.leftTopIcon.visibility = View.GONE
            binding.leftTopLabel.text = item.leftTopLabel
            binding.leftTopLabel.visibility = if (TextUtils.isEmpty(item.leftTopLabel)) View.GONE else View.VISIBLE
        }

        // Selected cards use red for both the amount and its unit; all others use dark.
        @ColorInt val color = if (isSelect)
            ColorResUtils.getColor(R.color.new_task_with_draw_red)
        else
            ColorResUtils.getColor(R.color.dark)

        binding.money.setTextColor(color)
        binding.tvScoreUnit.setTextColor(color)
        // Both branches set the tag, background, border width and border colour, so a recycled
        // holder never carries over the previous card's look.
        if (isSelect) {
            binding.tvScoreImgTag.visibility = View.VISIBLE
            binding.scoreBg.getDelegate().setBackgroundColor(ColorResUtils.getColor(R.color.new_task_with_draw_green))
            binding.scoreBg.getDelegate().setBorderWidth(2)
            binding.scoreBg.getDelegate().setBorderColor(ColorResUtils.getColor(R.color.new_task_with_draw_green_border))
        } else {
            binding.tvScoreImgTag.visibility = View.GONE
            binding.scoreBg.getDelegate().setBackgroundColor(ColorResUtils.getColor(R.color.new_task_with_draw_normal))
            // With zero width and a border colour equal to the background, unselected cards show
            // no border.
            binding.scoreBg.getDelegate().setBorderWidth(0)
            binding.scoreBg.getDelegate().setBorderColor(ColorResUtils.getColor(R.color.new_task_with_draw_normal))
        }
    }

}
