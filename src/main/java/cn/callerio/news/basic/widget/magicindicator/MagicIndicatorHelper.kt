package cn.callerio.news.basic.widget.magicindicator

import androidx.viewpager2.widget.ViewPager2

object MagicIndicatorHelper {

    /** Marks the indicator's tab of the pager's page as pages change. */
    @JvmStatic
    fun bind(indicator: MagicIndicator, pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = indicator.onPageSelected(position)
        })
    }
}
