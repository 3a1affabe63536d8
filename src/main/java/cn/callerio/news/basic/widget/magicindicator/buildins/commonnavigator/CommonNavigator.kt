/*
 * Lays out tab title views from an Adapter in a horizontally scrolling row, keeping the selected
 * one marked and scrolled to the middle. Setting an adapter links it back to this navigator, so
 * its notifyDataSetChanged rebuilds the row, and each rebuild reapplies the last selected
 * position.
 */
package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

/**
 * A row of tab title views made by its adapter, scrolled when they do not fit (adjust mode: the
 * titles share the width instead). The selected page's title is marked selected.
 */
class CommonNavigator(context: Context) : HorizontalScrollView(context) {

    /** Abstract source of the titles. */
    abstract class Adapter {
        /**
         * Set when the adapter is assigned; before that, notifyDataSetChanged does nothing.
         */
        internal var navigator: CommonNavigator? = null

        abstract fun getCount(): Int

        abstract fun getTitleView(context: Context, index: Int): View

        fun notifyDataSetChanged() {
            navigator?.rebuild()
        }
    }

    private val titles = LinearLayout(context)
    private var selected = 0

    var isSkimOver = false
    var isAdjustMode = false

    var adapter: Adapter? = null
        set(value) {
            field = value
            value?.navigator = this
            rebuild()
        }

    init {
        isHorizontalScrollBarEnabled = false
        // Stretches the title row to at least the viewport width, which adjust mode's weights need
        // to share.
        isFillViewport = true
        addView(titles, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    var leftPadding: Int
        get() = titles.paddingLeft
        set(value) = titles.setPadding(value, 0, titles.paddingRight, 0)

    var rightPadding: Int
        get() = titles.paddingRight
        set(value) = titles.setPadding(titles.paddingLeft, 0, value, 0)

    private fun rebuild() {
        titles.removeAllViews()
        val adapter = adapter ?: return
        for (i in 0 until adapter.getCount()) {
            // The mode is read at rebuild time, so isAdjustMode must be set before the adapter is
            // set or notified.
            val params = if (isAdjustMode) LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            titles.addView(adapter.getTitleView(context, i), params)
        }
        // A kept position past the new count marks nothing.
        onPageSelected(selected)
    }

    fun onPageSelected(position: Int) {
        selected = position
        for (i in 0 until titles.childCount) titles.getChildAt(i).isSelected = i == position
        // Centers the title in the view: a title at left 500, width 100, in a 400-wide view
        // scrolls to 350. Without such a child, there is no scroll.
        titles.getChildAt(position)?.let { smoothScrollTo(it.left - width / 2 + it.width / 2, 0) }
    }
}
