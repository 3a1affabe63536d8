/*
 * Binds one row of the step ranking list: avatar, name, rank marker, city, step count, and a
 * divider that is hidden on the last row. convert passes each item to convertItem, which first
 * clears the rank background and then picks one of three layouts: the user's own row, a top-three
 * badge, or a plain rank number. actionView keeps the step-count view from the most recent bind of
 * the user's own row.
 */
package cn.callerio.news.ui.step.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.model.step.StepRankItem
import cn.callerio.news.utils.UiUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeStepTodayRankAdapter : BaseQuickAdapter<StepRankItem, BaseViewHolder>(R.layout.item_home_today_rank_layout) {
    private var actionView: TextView? = null

    override fun convert(helper: BaseViewHolder, item: StepRankItem) {
        convertItem(helper, item)
    }

    protected fun convertItem(holder: BaseViewHolder, item: StepRankItem?) {
        item?.let {
            ImageLoader.getDefault().loadCircle(holder.getView<ImageView>(R.id.iv_icon), item.avatar ?: "", false)
            holder.setText(R.id.tv_name, item.name)
            holder.adapterPosition

            // The user's own row shows a fixed label instead of a number. Its step text uses the
            // same top-three colour rule as other rows, and this row's action view is kept in
            // actionView.
            // A recycled row may carry a top-three badge behind its number.
            holder.setBackgroundResource(R.id.tv_num, 0)
            if (it.self) {
                actionView = holder.getView(R.id.tv_action)
                holder.setText(R.id.tv_num, "我")
                holder.setTextColor(R.id.tv_action, UiUtil.getColor(if (it.rank in 1..3) R.color.color_32A5FD else R.color.color_333333))
            } else {
                // Ranks 1 to 3 show a drawable badge with empty number text. The else branch of
                // the when therefore only ever receives 3; for example, rank 2 gets
                // icon_home_step_rank_two.
                if (it.rank in 1..3) {
                    holder.setBackgroundResource(R.id.tv_num, when (it.rank) {
                        1 -> R.drawable.icon_home_step_rank_one
                        2 -> R.drawable.icon_home_step_rank_two
                        else -> R.drawable.icon_home_step_rank_three
                    })
                    holder.setTextColor(R.id.tv_action, UiUtil.getColor(R.color.color_32A5FD))
                    holder.setText(R.id.tv_num, "")
                } else {
                    // Any rank outside 1..3, including 0 or a negative value, is shown as plain
                    // text; for example, rank 7 shows "7".
                    holder.setTextColor(R.id.tv_action, UiUtil.getColor(R.color.color_333333))
                    holder.setText(R.id.tv_num, "${it.rank}")
                }
            }

            holder.setText(R.id.tv_desc, it.city)
            holder.setText(R.id.tv_action, "${it.step}步")
            // INVISIBLE keeps the divider's space in the layout. With 5 items, only the row whose
            // adapter position is 4 hides its line.
            holder.getView<View>(R.id.view_line).visibility = if (holder.adapterPosition == data.size - 1) View.INVISIBLE else View.VISIBLE
        }
    }
}
