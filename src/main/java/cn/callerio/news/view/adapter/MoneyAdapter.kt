/*
 * Shows MoneyItemValue options as cards with a single selection, bound through data binding. The
 * layout id -1 means nothing is inflated by id; createBindingHolder inflates each card and sizes
 * it to a third of the usable width. bindItem sets text, colours and visibility from two facts:
 * whether the holder's position equals selectedPosition, and whether the item has an action.
 * Changing selectedPosition does not redraw anything, so callers must notify the adapter
 * afterwards.
 */
package cn.callerio.news.view.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.basic.utils.ColorResUtils
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.databinding.MoneyItemBinding
import cn.callerio.news.model.MoneyItemValue

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * toMutableList copies the list, so later changes to the caller's list do not reach the adapter.
 */
class MoneyAdapter(list: List<MoneyItemValue>) :
    BaseQuickAdapter<MoneyItemValue, BaseDataBindingHolder<MoneyItemBinding>>(-1, list.toMutableList()) {
    /**
     * Compared against each holder's bindingAdapterPosition; the first item is selected by
     * default.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<MoneyItemBinding>, item: MoneyItemValue) {
        bindItem(holder, item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<MoneyItemBinding> {
        return createBindingHolder(parent, viewType)
    }

    protected fun createBindingHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<MoneyItemBinding> {
        val binding =
            MoneyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Three items share the row width
        val params = binding.root.layoutParams as RecyclerView.LayoutParams
        // Width is taken from the parent's measured width when the holder is created. Example: a
        // measured width of 1000 px and 20dp equal to 60 px give (1000 − 60) / 3 = 313 px per
        // card.
        params.width = (parent.measuredWidth - DensityUtils.dp2px(20)) / 3
        binding.root.layoutParams = params
        return BaseDataBindingHolder<MoneyItemBinding>(binding.root)
    }

    protected fun bindItem(holder: BaseDataBindingHolder<MoneyItemBinding>, item: MoneyItemValue) {
        val binding = holder.dataBinding!!

        val selected = selectedPosition == holder.bindingAdapterPosition
        // Both branches set the same money text; only the score unit's visibility differs, and
        // action items hide it.
        if (item.action != null) {
            binding.tvMoney.text = item.money
            binding.tvScoreUnit.visibility = View.GONE
        } else {
            binding.tvMoney.text = item.money
            binding.tvScoreUnit.visibility = View.VISIBLE
        }
        // The label shows only on the selected card.
        binding.label.visibility = if (selected) View.VISIBLE else View.GONE
        binding.tvPrompt.text = item.prompt
        binding.tvSubText.text = item.subText
        // An empty sub text is hidden; an action item may show it again with its tip below.
        binding.tvSubText.visibility = if (TextUtils.isEmpty(item.subText)) View.GONE else View.VISIBLE
        val textColor = if (selected) ColorResUtils.getColor(R.color.ew_normaw_selected) else Color.parseColor("#FF444444")
        binding.tvMoney.setTextColor(textColor)
        binding.tvScoreUnit.setTextColor(textColor)

        binding.itemLayout.delegate.setBackgroundColor(if (selected) ColorResUtils.getColor(R.color.ew_bg) else ColorResUtils.getColor(R.color.white))
        // The stroke is highlighted for the selected card and for every action card, whether or
        // not it is selected.
        binding.itemLayout.delegate.setStrokeColor(if (selected or (item.action != null)) ColorResUtils.getColor(R.color.ew_normaw_selected) else ColorResUtils.getColor(R.color.color_e5e5e5))
        // Action items override the selection colours set above, so this block must stay last. The
        // tip replaces the sub text and shows even when the sub text is empty.
        if (item.action != null) {
            binding.tvMoney.setTextColor(ColorResUtils.getColor(R.color.money_title))
            binding.tvPrompt.setTextColor(ColorResUtils.getColor(R.color.money_des))
            binding.itemLayout.delegate.setBackgroundColor(ColorResUtils.getColor(R.color.money_bg))
            if (!TextUtils.isEmpty(item.tip)) {
                binding.tvSubText.text = item.tip
                binding.tvSubText.visibility = View.VISIBLE
            }
        }
    }

}
