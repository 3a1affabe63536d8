/*
 * Shows combined search results: a list of matching users above a paged list of articles, both
 * inside one scroller layout. The search key comes from the parent fragment's arguments. The first
 * search starts when the lazy-load proxy calls lazyLoad, and reloadForKey starts later ones.
 * Results arrive through two view model streams. An article result replaces the list while the
 * status view shows loading and is appended otherwise, and the outcome is passed to the parent
 * SearchResultFragment and reported to SensorTracker.
 */
package cn.callerio.news.ui.home_article.fragment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.R
import cn.callerio.news.basic.event.EventBus as AppEventBus
import cn.callerio.news.config.FontSizeConfig
import cn.callerio.news.databinding.FragmentSearchCompositeBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.goneIf
import cn.callerio.news.extensions.isGone
import cn.callerio.news.model.Article
import cn.callerio.news.model.SearchUser
import cn.callerio.news.model.event.FontSizeChangeEvent
import cn.callerio.news.service.point.sensors.SensorTracker
import cn.callerio.news.service.point.sensors.bean.content.SensorNotInterestedParam
import cn.callerio.news.service.point.sensors.bean.content.SensorSearchParam
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.ui.home_article.adapter.SearchArticleAdapter
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityJrjx
import cn.callerio.news.ui.homearticle.fragment.SearchResultFragment
import cn.callerio.news.ui.home_article.listener.SearchKeyListener
import cn.callerio.news.ui.home_article.model.SearchResultState
import cn.callerio.news.ui.home_article.model.SearchResultViewModel
import cn.callerio.news.ui.home_article.model.SearchTitleState
import cn.callerio.news.ui.usercenter.activity.UserHomeActivityJrjx
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.FragmentLazyLoadProxy
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.recyclerview.DividerListItemDecoration
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.component.common.base.BaseFragment
import kotlin.properties.Delegates

class SearchCompositeFragment : BaseFragment(), SearchKeyListener,
    FragmentLazyLoadProxy.IFragmentLazyLoad {

    companion object {
        @JvmStatic
        fun newInstance(): SearchCompositeFragment {
            val args = Bundle()
            val fragment = SearchCompositeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val lazyLoadProxy: FragmentLazyLoadProxy by lazy {
        FragmentLazyLoadProxy()
    }

    private val viewModel: SearchResultViewModel by viewModels()

    /**
     * Reading this before onViewCreated assigns it throws IllegalStateException, which is why
     * reloadForKey does nothing while there is no view.
     */
    private var searchKey: String by Delegates.notNull()

    /**
     * Read once from the parent's arguments on first use and then cached; false when there is no
     * parent or the key is missing.
     */
    private val isLocal: Boolean by lazy {
        parentFragment?.arguments?.getBoolean("is_local") ?: false
    }

    private val isHot: Boolean by lazy {
        parentFragment?.arguments?.getBoolean("is_hot") ?: false
    }

    private val searchAdapter: SearchArticleAdapter by lazy {
        SearchArticleAdapter()
    }

    /**
     * Names go through Html.fromHtml, so markup inside a user name shows as styled text rather
     * than raw tags.
     */
    private val userAdapter: BaseQuickAdapter<SearchUser, BaseViewHolder> =
        object :
            BaseQuickAdapter<SearchUser, BaseViewHolder>(R.layout.item_search_user_header, null) {
            override fun convert(holder: BaseViewHolder, user: SearchUser) {
                holder.loadImage(R.id.iv_avatar, user.avatar)
                holder.setText(R.id.tv_name, Html.fromHtml(user.name))
            }
        }

    /**
     * Inflated against userRecyclerView without attaching, so only that parent's layout params are
     * used; onViewCreated adds it as the user list footer.
     */
    private val allUserView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.item_search_user_all_user, binding?.userRecyclerView, false)
    }

    private var binding: FragmentSearchCompositeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSearchCompositeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyLoadProxy.with(this)
        // Falls back to an empty string when there is no parent or no search_text argument.
        this.searchKey = parentFragment?.arguments?.getString("search_text") ?: ""
        searchAdapter.setSearchKey(this.searchKey)
        binding?.articleRecyclerView?.adapter = searchAdapter
        // Puts the footer at index 0, after the user items.
        userAdapter.addFooterView(allUserView, 0, 0)
        binding?.userRecyclerView?.addItemDecoration(
            DividerListItemDecoration(
                12.dp2px(),
                11.dp2px(),
                11.dp2px()
            )
        )
        binding?.userRecyclerView?.adapter = userAdapter
        bindAdapterListeners()
        observeViewModel()
    }

    override fun lazyLoad() {
        viewModel.search(1, this.searchKey)
    }

    override fun onRegisterEvent() {
        AppEventBus.getInstance().observe(lifecycle, FontSizeChangeEvent::class.java) { event ->
            onFontSizeChanged(event)
        }
    }

    fun onFontSizeChanged(event: FontSizeChangeEvent) {
        searchAdapter.setFontSize(FontSizeConfig.getInstance().getFontSize())
    }

    /**
     * Ignores a repeated key unless force is set. It clears the old articles and scrolls back to
     * the user list, and showLoading makes the observer treat the next success as a fresh first
     * page rather than an appended one.
     */
    override fun reloadForKey(searchKey: String, force: Boolean) {
        if (view != null) {
            if (force || this.searchKey != searchKey) {
                this.searchKey = searchKey
                binding?.statusView?.showLoading()
                searchAdapter.setList(null)
                binding?.articleRecyclerView?.stopScroll()
                binding?.scrollerLayout?.scrollToChild(binding?.userRecyclerView)
                viewModel.search(1, searchKey)
            }
        }
    }

    private fun bindAdapterListeners() {
        searchAdapter.setOnItemClickListener { _, _, position ->
            val article = searchAdapter.getItem(position)
            // These fields are set on the list item itself before the detail screen opens, so the
            // item keeps is_read afterwards.
            article.scene_id = "search"
            article.catname = "搜索"
            article.catid = "-1"
            article.is_read = true
            ContentCommonActivityJrjx.start(mAct as Context, article)
        }
        searchAdapter.setDislikeListener(object : SearchArticleAdapter.DislikeListener {
            override fun onDislike(
                searchArticleAdapter: SearchArticleAdapter,
                itemPosition: Int,
                bannerType: Int,
                chooseNum: Int,
                customText: String?,
                customContent: String?
            ) {
                // The article is read before removeAt, because after removal the same position
                // holds the next item.
                val article = searchAdapter.getItem(itemPosition)
                ToastUtils.toast(R.string.dismiss_info)
                searchAdapter.removeAt(itemPosition)
                SensorTracker.track(SensorNotInterestedParam(article, customText, customContent))
                viewModel.dislike(article.id, bannerType, chooseNum)
                // Once every article has been dismissed this way, the empty state is shown.
                if (searchArticleAdapter.data.isEmpty()) {
                    binding?.statusView?.showEmpty()
                }
            }
        })

        userAdapter.setOnItemClickListener { _, _, position ->
            val user = userAdapter.getItem(position)
            UserHomeActivityJrjx.start(mAct as Context, user.id, user.sourceType)
        }

        // Switches the parent SearchResultFragment to its tab at index 3; does nothing under any
        // other parent.
        allUserView.setOnClickListener {
            (parentFragment as? SearchResultFragment)?.selectTab(3)
        }

        binding?.statusView?.setOnDefaultClickListener {
            viewModel.search(1, this.searchKey)
        }

        searchAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.search(1, searchKey, false)
        }

        // Visible articles are reported only when the scroll state is 0.
        binding?.scrollerLayout?.setOnVerticalScrollChangeListener { _, _, _, scrollState ->
            if (scrollState == 0) {
                reportVisibleArticles()
            }
        }
    }

    private fun observeViewModel() {
        // On a first page, if the user section is hidden and no articles came back, the empty
        // state shows; if users are visible, content is shown even with zero articles. Later pages
        // append, and an empty page calls loadMoreEnd so no further pages are requested.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is SearchResultState.SearchResultSuccess) {
                reportSearch(true)
                if (binding?.statusView?.isShowingLoading() == true) {
                    // Copied into a new ArrayList before initArticleType, so the list passed in
                    // from the state object is not the one the adapter holds.
                    searchAdapter.setNewInstance(ArticleUtils.initArticleType(ArrayList(state.articles)))
                    if (binding?.userLayout.isGone() && state.articles.isEmpty()) {
                        binding?.statusView?.showEmpty()
                        (parentFragment as? SearchResultFragment)?.onResultLoaded()
                    } else {
                        binding?.statusView?.showContent()
                        (parentFragment as? SearchResultFragment)?.onResultLoaded()
                    }
                } else {
                    searchAdapter.addData(ArticleUtils.initArticleType(ArrayList(state.articles)))
                    if (state.articles.isEmpty()) {
                        searchAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        searchAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

            } else if (state is SearchResultState.Failure) {
                // A failure while loading replaces the screen with the retryable error view and
                // tells the parent. Otherwise only the load-more footer is marked as failed, and
                // the articles already shown are kept.
                reportSearch(false)
                if (binding?.statusView?.isShowingLoading() == true) {
                    binding?.statusView?.showError()
                    (parentFragment as? SearchResultFragment)?.onResultFailed()
                } else {
                    searchAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }

        viewModel.users.observe(viewLifecycleOwner) { state ->
            if (state is SearchTitleState.Loaded) {
                // Builds the section title as the search key in color followed by a fixed suffix.
                SpanUtils.with(binding!!.userTitleText).append(this.searchKey)
                    .setForegroundColor(UiUtil.getColor(R.color.color_FA5151)).append("-示例资讯号").create()
                userAdapter.setList(state.users)
                // The whole user section is hidden for an empty list, which the article observer
                // then checks to choose the empty state.
                binding?.userLayout.goneIf(state.users.isEmpty())
                // The "all users" footer shows only with at least 20 users: 19 hides it, 20 shows
                // it.
                allUserView.goneIf(state.users.size < 20)
            } else if (state is SearchTitleState.Empty) {
            }
        }
    }

    private fun reportSearch(isSuccess: Boolean) {
        // Passes a blank Article, since a search event is not tied to any article.
        SensorTracker.track(SensorSearchParam(Article(), searchKey, isSuccess, isLocal, isHot))
    }

    // Reports the fully visible articles without a position id once scrolling has stopped
    private fun reportVisibleArticles() {
        // Returns early when the binding or its layout manager is gone.
        val layoutManager = binding?.articleRecyclerView?.layoutManager as LinearLayoutManager? ?: return
        // When nothing is fully visible both positions are -1. The loop then runs once with i =
        // -1, and getItemOrNull returns null there, so nothing is tracked.
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        var i = first
        while (i <= last) {
            val article = searchAdapter.getItemOrNull(i++)
            // Only articles without a positionId are reported, each tagged with the "search" scene
            // first.
            if (article != null && TextUtils.isEmpty(article.positionId)) {
                article.scene_id = "search"
                SensorTracker.trackArticleShow(article)
            }
        }
    }
}
