/*
 * Builds a vertical list of the channels of the feed type given in the arguments, one text row
 * each, with the row named as currentChannelItemName selected. A tap posts a ChannelClickEvent
 * with that channel on the event bus and finishes the hosting activity, so the feed behind it
 * learns the choice through the bus.
 */
package cn.callerio.news.ui.home_article.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.callerio.news.R
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.event.ChannelClickEvent
import cn.callerio.news.ui.splash.config.SplashConfig

/**
 * The channels of a feed (channel_type; 0 the Home feed), the current one
 * (currentChannelItemName) marked; picking one goes back to the feed on that channel.
 */
class ChannelEditFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val current = args.getString("currentChannelItemName")
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        SplashConfig.parseChannels(SplashConfig.getChannelData(args.getInt("channel_type")), true).forEach { item ->
            list.addView(TextView(requireContext()).apply {
                text = item.name
                textSize = 16f
                setPadding(48, 32, 48, 32)
                // Matching is by name: a null current selects nothing, and rows sharing that name
                // would all be selected.
                isSelected = item.name == current
                setTextColor(context.getColorStateList(R.color.text_tab))
                setOnClickListener {
                    EventBus.getInstance().post(ChannelClickEvent(item))
                    activity?.finish()
                }
            })
        }
        return list
    }
}
