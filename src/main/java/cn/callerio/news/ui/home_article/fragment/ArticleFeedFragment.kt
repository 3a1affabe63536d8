/*
 * Shows one channel's articles, by the channel id in the arguments, in a refreshable list.
 * onViewCreated wires the adapter, the refresh, load-more and scroll listeners, then loads page 1.
 * load fetches a page, replaces the list on page 1 or appends otherwise, and sets the adapter's
 * footer and the refresh layout to match. page keeps the last page that arrived, so load-more asks
 * for the next one, and loading holds back a second load-more while one runs. Scroll events go to
 * HomeScrollHelper, and onAction lets the host react to feed-wide actions.
 */
package cn.callerio.news.ui.home_article.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.Article
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.event.ListLoadCompleteEvent
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityJrjx
import cn.callerio.news.view.adapter.ArticleActionListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A channel's page of the Home feed: its articles from the server page by page, pulled to refresh,
 * more loaded at the end; an article opens the article page. Its scrolling goes to
 * HomeScrollHelper.
 */
class ArticleFeedFragment : Fragment() {

    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ArticleFeedAdapter
    private var page = 0
    private var loading = false

    /**
     * Read from the arguments on each use; newInstance always sets it, and requireArguments throws
     * for a fragment that has none.
     */
    private val channelId get() = requireArguments().getInt(CHANNEL_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_article_feed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refreshLayout = view.findViewById(R.id.refresh_layout)
        recyclerView = view.findViewById(R.id.recycler_view)
        adapter = ArticleFeedAdapter(requireContext(), ArrayList(), 0, channelId.toString())
        adapter.setArticleActionListener(object : ArticleActionListener {
            override fun delete(view: View, position: Int, article: Article, groupId: Int, commentId: Int, nickName: String?, content: String?) {
                // The row goes only from the adapter; the server is not told.
                adapter.remove(article)
            }

            override fun onArticleClick(view: View, article: Article, position: Int) {
                ContentCommonActivityJrjx.start(activity, article)
            }
        })
        recyclerView.adapter = adapter
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener { load(1) }
        // page is the last page that loaded, so after pages 1 and 2 this asks for page 3.
        refreshLayout.setOnLoadMoreListener { load(page + 1) }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // first <= 0 also covers -1 (NO_POSITION) when no row is laid out, so an empty
                // list counts as showing its top.
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                HomeScrollHelper.onScrolled(dy, first <= 0)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                HomeScrollHelper.onScrollStateChanged(newState)
            }
        })
        load(1)
    }

    /**
     * An action of the Home feed: 1 load again (the network came back), 3 back to the top and load
     * again (its tab tapped again); 2 (the app came back), 5 (back) and 6 (the page was selected)
     * change nothing here.
     */
    fun onAction(action: Int, data: Any?) {
        // Actions can arrive before the view exists or after it is gone, when the lateinit views
        // would throw or belong to a dead layout.
        if (!isAdded || view == null) return
        when (action) {
            1 -> load(1)
            3 -> {
                recyclerView.scrollToPosition(0)
                refreshLayout.autoRefresh()
            }
        }
    }

    private fun load(page: Int) {
        // Only load-more waits for a running request; page 1 always starts, so a refresh is never
        // held back.
        if (loading && page > 1) return
        loading = true
        ApiClient.getApi().getChannelArticles(channelId, page).subscribe({
            loading = false
            // The response can arrive after the view was destroyed; its views then belong to a
            // layout no longer shown.
            if (view == null) return@subscribe
            val articles = it.items.orEmpty()
            // Set only on success, so a failed load-more leaves page as it was and the next pull
            // asks for the same page again.
            this.page = page
            if (page == 1) adapter.setList(articles) else adapter.addData(articles)
            // An empty page means the end: footer state 2 and no more data; any other page gives
            // state 1.
            adapter.setLoadMoreState(if (articles.isEmpty()) 2 else 1)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            refreshLayout.setNoMoreData(articles.isEmpty())
            // Only a first page posts ListLoadCompleteEvent, so each refresh posts it once.
            if (page == 1) EventBus.getInstance().post(ListLoadCompleteEvent())
        }, {
            loading = false
            if (view == null) return@subscribe
            adapter.setLoadMoreState(3)
            // false reports the refresh and the load-more as failed to the refresh layout.
            refreshLayout.finishRefresh(false)
            refreshLayout.finishLoadMore(false)
        })
    }

    companion object {
        private const val CHANNEL_ID = "channel_id"

        @JvmStatic
        fun newInstance(channel: ChannelItem): ArticleFeedFragment =
            ArticleFeedFragment().apply { arguments = Bundle().apply { putInt(CHANNEL_ID, channel.id) } }
    }
}
