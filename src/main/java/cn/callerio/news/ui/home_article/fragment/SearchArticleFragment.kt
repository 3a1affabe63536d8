/*
 * Shows article search results inside a parent search-result fragment and reports analytics for
 * searches, clicks, dislikes and exposures. The first search runs when FragmentLazyLoadProxy calls
 * lazyLoad, and later ones run when the parent calls onSearchKeyChanged, the error view is tapped,
 * or the list asks for more. Every search goes through SearchResultViewModel, and its state
 * LiveData is the single path back. The observer replaces the list while the status view reports
 * isError, and appends a page otherwise. The parent learns the outcome of a full-list search
 * through onArticleSearchFinished or onArticleSearchFailed.
 */
package cn.callerio.news.ui.home_article.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.basic.event.EventBus as LifecycleBus
import cn.callerio.news.config.FontSizeConfig
import cn.callerio.news.databinding.FragmentSearchArticleBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.event.FontSizeChangeEvent
import cn.callerio.news.service.point.sensors.SensorTracker as SensorsTracker
import cn.callerio.news.service.point.sensors.bean.content.SensorNotInterestedParam
import cn.callerio.news.service.point.sensors.bean.content.SensorSearchParam
import cn.callerio.news.ui.home_article.adapter.SearchArticleAdapter
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityJrjx
import cn.callerio.news.ui.homearticle.fragment.SearchResultFragment
import cn.callerio.news.ui.home_article.listener.SearchKeyListener
import cn.callerio.news.ui.home_article.model.SearchResultState
import cn.callerio.news.ui.home_article.model.SearchResultViewModel
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.FragmentLazyLoadProxy
import cn.callerio.news.utils.ToastUtils

import com.component.common.base.BaseFragment

import kotlin.properties.Delegates

class SearchArticleFragment : BaseFragment(), SearchKeyListener, FragmentLazyLoadProxy.IFragmentLazyLoad {

    private val viewModel: SearchResultViewModel by viewModels()
    private val adapter by lazy { SearchArticleAdapter() }
    /**
     * Delegates.notNull throws IllegalStateException if read before the first assignment, so
     * searchKey must be set in onViewCreated before lazyLoad, trackSearch or any listener reads
     * it.
     */
    private var searchKey by Delegates.notNull<String>()

    override fun onRegisterEvent() {
        LifecycleBus.getInstance().observe(lifecycle, FontSizeChangeEvent::class.java) {
            applyFontSize(it)
        }
    }

    /**
     * The event's contents are ignored and the current size is always re-read from FontSizeConfig,
     * so every FontSizeChangeEvent just re-syncs the adapter.
     */
    fun applyFontSize(
        event: FontSizeChangeEvent
    ) {
        adapter.setFontSize(FontSizeConfig.getInstance().fontSize)
    }

    /**
     * This is 1 when the fragment has no arguments bundle; a bundle without the key yields
     * Bundle.getInt's default of 0. The factories below set 1 or 2.
     */
    private val searchType by lazy {
        arguments?.getInt("search_type") ?: 1
    }
    /**
     * These flags come from the parent fragment's arguments and are false when there is no parent
     * or no arguments; they only feed trackSearch.
     */
    private val isLocal by lazy {
        parentFragment?.arguments?.getBoolean("is_local") ?: false
    }
    private val isHot by lazy {
        parentFragment?.arguments?.getBoolean("is_hot") ?: false
    }

    private var binding: FragmentSearchArticleBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchArticleBinding.inflate(inflater, container, false)
        // The binding is assigned on the line above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    private val lazyLoadProxy by lazy { FragmentLazyLoadProxy() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyLoadProxy.with(this)
        // A missing parent or missing search_text gives an empty key, which is still passed to the
        // adapter and to the first search.
        searchKey = parentFragment?.arguments?.getString("search_text") ?: ""
        adapter.setSearchKey(searchKey)
        binding?.recyclerView?.adapter = adapter

        // A retry calls search with only type and key, while load-more below adds false as a third
        // argument.
        binding?.multipleStatusView?.setOnDefaultClickListener {
            viewModel.search(
                searchType,
                searchKey
            )
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.search(
                searchType, searchKey,
                false
            )
        }

        // These fields are changed on the adapter's own item before opening the detail screen, so
        // the list keeps the changed values, including is_read = true.
        adapter.setOnItemClickListener { _, _, position ->
            val article = adapter.getItem(position)
            article.scene_id = "search"
            article.catname = "搜索"
            article.catid = "-1"
            article.is_read = true
            ContentCommonActivityJrjx.start(
                mAct, article
            )
        }
        adapter.setDislikeListener(object : SearchArticleAdapter.DislikeListener {
            override fun onDislike(
                adapter: SearchArticleAdapter,
                position: Int,
                reason: Int,
                sensorReasonIndex: Int,
                sensorPositionName: String?,
                sensorPageTitle: String?
            ) {
                // The article is read before removeAt, because after removal the same position
                // points at the next item, or at nothing.
                val article = adapter.getItem(position)
                ToastUtils.toast(R.string.dismiss_info)
                adapter.removeAt(position)

                SensorsTracker.track(
                    SensorNotInterestedParam(
                        article,
                        sensorPositionName,
                        sensorPageTitle
                    )
                )
                viewModel.dislike(article.id, reason, sensorReasonIndex)
                // The empty state is shown only when this dislike removed the last remaining row.
                if (adapter.data.isEmpty()) {
                    binding?.multipleStatusView?.showEmpty()
                }
            }
        })
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Exposure is tracked only when scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackVisibleItems()
                }
            }
        })

        viewModel.state.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { state ->

                when (state) {
                    is SearchResultState.SearchResultSuccess -> {
                        // 搜索成功

                        trackSearch(true)

                        // the status view still covers the list: replace it, otherwise append the next page
                        if (binding?.multipleStatusView?.isShowingLoading() == true) {
                            // For example, an empty articles list at this point shows the empty
                            // view, and three articles show the content. Either way the parent is
                            // told the search finished.
                            val searchResponse = state.articles
                            adapter.setNewInstance(
                                ArticleUtils.initArticleType(ArrayList(searchResponse))
                            )
                            if (searchResponse.isEmpty()) {
                                binding?.multipleStatusView?.showEmpty()
                                (parentFragment as? SearchResultFragment)?.onResultLoaded()
                            } else {
                                binding?.multipleStatusView?.showContent()
                                (parentFragment as? SearchResultFragment)?.onResultLoaded()
                            }
                        } else {
                            // For example, a page of 20 articles is appended and completes
                            // loading, while an empty page ends load-more so no further page is
                            // requested.
                            adapter.addData(
                                ArticleUtils.initArticleType(ArrayList(state.articles))
                            )
                            if (state.articles.isEmpty()) {
                                adapter.loadMoreModule.loadMoreEnd()
                            } else {
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                    is SearchResultState.Failure -> {

                        // 搜索失败
                        trackSearch(false)

                        // A failure while the status view still shows loading shows the error
                        // screen and notifies the parent. A load-more failure only marks the
                        // footer as failed, and the loaded rows stay.
                        if (binding?.multipleStatusView?.isShowingLoading() == true) {
                            binding?.multipleStatusView?.showError()
                            (parentFragment as? SearchResultFragment)?.onResultFailed()
                        } else {
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }
            }
        )
    }

    /**
     * This is the entry point for the first search, and it uses the default arguments like the
     * retry path.
     */
    override fun lazyLoad() {
        viewModel.search(searchType, searchKey)
    }

    override fun reloadForKey(searchKey: String, force: Boolean) {
        // This ignores calls that arrive before the view exists or that repeat the current key, so
        // a repeated key starts no duplicate search.
        if (view == null || this.searchKey == searchKey) {
            return
        }
        this.searchKey = searchKey

        if (binding?.multipleStatusView != null) {
            binding?.multipleStatusView?.showLoading()
        }
        // Clearing the list and scrolling to the top before searching means the new results are
        // not shown under the old rows or the old scroll offset.
        adapter.setList(null)
        binding?.recyclerView?.stopScroll()
        binding?.recyclerView?.scrollToPosition(0)
        viewModel.search(searchType, searchKey)
    }

    private fun trackSearch(isSearchSuccess: Boolean) {
        // An empty Article is passed because the event describes the search itself rather than one
        // item.
        SensorsTracker.track(
            SensorSearchParam(
                Article(),
                searchKey,
                isSearchSuccess,
                isLocal,
                isHot
            )
        )
    }

    private fun trackVisibleItems() {
        val layoutManager = (binding?.recyclerView?.layoutManager as LinearLayoutManager?)
            ?: return
        // If no item is completely visible, both calls return RecyclerView.NO_POSITION (-1), and
        // the loop then visits only -1. Otherwise, for example, first = 2 and last = 5 visits 2,
        // 3, 4 and 5.
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        for (index in first..last) {
            val article = adapter.getItemOrNull(index) as? Article
            // Rows that are not Article, or whose positionId is non-empty, are skipped, so only
            // articles with an empty positionId get an exposure event here.
            if (article == null || !TextUtils.isEmpty(article.positionId)) {
                continue
            }
            article.scene_id = "search"
            SensorsTracker.trackArticleShow(article)
        }
    }

    companion object {

        /**
         * The search_type set by these two factories is what lazyLoad and every later search send
         * to the view model: 1 here and 2 for newHotInstance.
         */
        @JvmStatic
        fun newSearchInstance() = SearchArticleFragment()
            .also {
                it.arguments = Bundle().also { args ->
                    args.putInt("search_type", 1)
                }
            }

        @JvmStatic
        fun newHotInstance() = SearchArticleFragment()
            .also {
                it.arguments = Bundle().also { args ->
                    args.putInt("search_type", 2)
                }
            }
    }
}
