/*
 * Makes one feed page per channel and keys every page by its channel's id rather than its
 * position. This way pages survive a reordering of channels, and dispatchAction can find a live
 * page by the tag FragmentStateAdapter gives it.
 */
package cn.callerio.news.ui.home_article.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.ui.home_article.fragment.ArticleFeedFragment

/** The Home feed's pages: one article list per channel. Actions reach a page by position. */
class HomeFeedPagerAdapter(private val host: Fragment, private var channels: List<ChannelItem>) : FragmentStateAdapter(host) {

    fun getChannel(position: Int): ChannelItem = channels[position]

    /**
     * Out of range gives null, unlike getChannel, which throws.
     */
    fun findChannel(position: Int): ChannelItem? = channels.getOrNull(position)

    fun setChannels(list: List<ChannelItem>) {
        channels = list
        notifyDataSetChanged()
    }

    /** Tells the page at position an action (see ArticleFeedFragment.onAction). */
    fun dispatchAction(position: Int, action: Int, data: Any?) {
        // Example: channel id 12 gives tag "f12". A page not yet created is not found, and then
        // the action is dropped.
        val channel = findChannel(position) ?: return
        (host.childFragmentManager.findFragmentByTag("f${channel.id.toLong()}") as? ArticleFeedFragment)?.onAction(action, data)
    }

    override fun getItemCount(): Int = channels.size

    /**
     * The id must match containsItem and the tag used above; otherwise pages are rebuilt or not
     * found after setChannels.
     */
    override fun getItemId(position: Int): Long = channels[position].id.toLong()

    /**
     * After setChannels, pages whose channel is gone answer false and are removed.
     */
    override fun containsItem(itemId: Long): Boolean = channels.any { it.id.toLong() == itemId }

    override fun createFragment(position: Int): Fragment = ArticleFeedFragment.newInstance(channels[position])
}
