package cn.callerio.news.ui.channel.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.model.ChannelItem

/** A feed's channel bar: one title per channel; a tap tells the callback. */
class ChannelPagerAdapter(private var channels: List<ChannelItem>, private val callback: ChannelCallback) :
    CommonNavigator.Adapter() {

    interface ChannelCallback {
        fun onChannelSelected(position: Int, item: ChannelItem)
    }

    private var showIndicator = false

    /** Underline the selected channel. */
    fun setShowIndicator(show: Boolean) {
        showIndicator = show
    }

    /** Badges on channel titles (no channel carries one here). */
    fun setShowBadge(show: Boolean) {
    }

    fun getChannel(position: Int): ChannelItem = channels[position]

    /** The position of the channel with item's id, or -1. */
    fun indexOf(item: ChannelItem): Int = channels.indexOfFirst { it.id == item.id }

    fun setChannels(list: List<ChannelItem>) {
        channels = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = channels.size

    override fun getTitleView(context: Context, index: Int): View = TextView(context).apply {
        text = channels[index].name
        textSize = 16f
        gravity = Gravity.CENTER
        setPadding(20, 0, 20, 0)
        setTextColor(context.getColorStateList(R.color.text_tab))
        if (showIndicator) setBackgroundResource(R.drawable.bg_channel_indicator)
        setOnClickListener { callback.onChannelSelected(index, channels[index]) }
    }
}
