/*
 * Turns each withdrawal into a dark text line. MarqueeView calls createViews when it is given the
 * adapter.
 */
package cn.callerio.news.ui.step.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import cn.callerio.news.model.step.WithdrawItem

/**
 * The lines of the withdrawal marquee, one per recent withdrawal.
 */
class WithdrawMarqueeAdapter(private val context: Context) {

    private var items: List<WithdrawItem> = emptyList()

    /**
     * Views are built only in createViews, so data set after MarqueeView.setMarqueeFactory does
     * not show until that is called again.
     */
    fun setData(items: List<WithdrawItem>) {
        this.items = items
    }

    fun createViews(): List<View> = items.map {
        TextView(context).apply {
            setTextColor(Color.parseColor("#333333"))
            text = "${it.nickname} 刚刚提现了 ${it.money} 元"
        }
    }
}
