/*
 * Builds the Home tab's title views for a CommonNavigator, one per title, and reports taps by
 * index through onTabClick. Each title's color follows its selected state through a color state
 * list; in light style the selected title also turns bold.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator

/** The Home tab's top tabs: their titles; a tap selects the page. */
class HomeTabAdapter(private val titles: Array<String>, private val onTabClick: (Int) -> Unit) : CommonNavigator.Adapter() {

    private var lightStyle = false
    private var normalColor = R.color.color_333333
    /**
     * Color resource ids, resolved each time a title view is built.
     */
    private var selectedColor = R.color.color_f23a3a

    /** Light style: the selected title is bold. */
    fun setLightStyle(light: Boolean) {
        lightStyle = light
    }

    fun setTextColors(normal: Int, selected: Int) {
        normalColor = normal
        selectedColor = selected
        // Rebuilds the titles so the new colors apply; setLightStyle needs no rebuild, since
        // setSelected reads the flag on each call.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): View = object : TextView(context) {
        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            if (lightStyle) typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }.apply {
        text = titles[index]
        textSize = 16f
        gravity = Gravity.CENTER
        setPadding(24, 0, 24, 0)
        // The selected state comes first because a color state list uses the first state that
        // matches; the empty set matches every other state.
        setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(context.getColor(selectedColor), context.getColor(normalColor))))
        setOnClickListener { onTabClick(index) }
    }
}
