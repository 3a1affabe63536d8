/*
 * Shows tab titles either as its own row of equal-width text views, or through a CommonNavigator
 * that replaces that row. Titles from the tabTitles attribute are set during construction.
 * setTitles rebuilds the row and selects the first tab, and a tap reports the tab's index to the
 * listener. The scroll callbacks do nothing.
 */
package cn.callerio.news.basic.widget.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * A row of tab titles; the selected one is marked. Titles come from the tabTitles attribute or
 * setTitles.
 */
class MagicIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var onTabClick: ((Int) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MagicIndicator)
        a.getTextArray(R.styleable.MagicIndicator_tabTitles)?.let { setTitles(it.map { title -> title.toString() }) }
        a.recycle()
    }

    fun setTitles(titles: List<String>) {
        removeAllViews()
        titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                textSize = 15f
                setTextColor(resources.getColorStateList(R.color.text_tab, null))
                // The listener is read at tap time, so one set after setTitles still hears taps.
                setOnClickListener { onTabClick?.invoke(index) }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // Marks the first title after each rebuild.
        onPageSelected(0)
    }

    fun setOnTabClickListener(listener: (Int) -> Unit) {
        onTabClick = listener
    }

    /** The navigator that shows the titles instead of setTitles' row. */
    var navigator: CommonNavigator? = null
        set(value) {
            field = value
            // Setting a navigator drops the title row; setting null leaves the indicator empty
            // until setTitles is called.
            removeAllViews()
            value?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        }

    fun onPageSelected(position: Int) {
        // Without a navigator, each child is marked selected only if its index equals position:
        // for position 2 of 4 tabs, only the third is marked.
        navigator?.onPageSelected(position) ?: run {
            for (i in 0 until childCount) getChildAt(i).isSelected = i == position
        }
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    fun onPageScrollStateChanged(state: Int) {
    }
}
