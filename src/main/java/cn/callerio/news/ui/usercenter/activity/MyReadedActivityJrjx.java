/*
 * Shows the user's reading history as a pull-to-refresh list driven by the `MyHistoryViewModel`
 * article LiveData. `onCreate` sets up the binding, view model, title bar and adapter, then
 * registers listeners and asks for the first page. Every list the view model publishes reaches
 * `showArticles`, which ends any refresh, picks the empty, no-network or content state, and may
 * chain another page load. Scrolling down calls `loadMoreIfNeeded`, which is guarded by the shared
 * `isLoading` flag that `finishRefresh` clears. When scrolling stops, exposure of the visible
 * articles is reported, and taps route each article to a web page, ad page or detail screen.
 */
package cn.callerio.news.ui.usercenter.activity;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.basic.widget.TitleBar;
import cn.callerio.news.constants.Constants;
import cn.callerio.news.databinding.ActivityMyReadedBinding;
import cn.callerio.news.model.Article;
import cn.callerio.news.network.ResponseSubscriber;
import cn.callerio.news.network.api.ApiClient;
import cn.callerio.news.service.point.sensors.SensorsPageProvider;
import cn.callerio.news.service.point.sensors.SensorTracker;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityJrjx;
import cn.callerio.news.ui.usercenter.model.MyHistoryViewModel;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.PromptUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.UiUtil;
import cn.callerio.news.view.adapter.ArticleActionListener;
import cn.callerio.news.view.dialog.ConfirmDialog;
import cn.callerio.news.view.recyclerview.DividerItemDecoration;

import cn.callerio.news.basic.base.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Implements `SensorsPageProvider` so the tracking calls made here can tag events with
 * `getSensorsPageName()`.
 */
public class MyReadedActivityJrjx extends BaseActivity implements SensorsPageProvider {

    /**
     * Created in `onCreate`; every view this activity touches is reached through it.
     */
    private ActivityMyReadedBinding binding;
    /**
     * Obtained from `ViewModelProvider(this)`, so it is scoped to this activity and survives
     * configuration changes.
     */
    private MyHistoryViewModel viewModel;
    /**
     * Null until `initViews` runs; both `loadMoreIfNeeded` and `finishRefresh` check for that.
     */
    private ArticleFeedAdapter feedAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyReadedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The view model must exist before `setupListeners` registers its observer, and
        // `initViews` must create `feedAdapter` before `setupListeners` attaches the article
        // listener to it.
        initViewModel();

        initViews();
        setupListeners();
        // Type 0 maps to `loadData(true)`, which loads from the start.
        requestData(0);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MyHistoryViewModel.class);
    }

    /**
     * Filled lazily from the RecyclerView on the first downward scroll, then reused.
     */
    private LinearLayoutManager mLinearLayoutManager = null;

    private void initViews() {
        // The loading state stays up until `showArticles` switches to empty, no-network or
        // content.
        binding.statusView.showLoading();

        TitleBar mTitlebarContainer = binding.getRoot().findViewById(R.id.titlebar_container);
        mTitlebarContainer.setTitle(R.string.my_readed);
        mTitlebarContainer.setBackListener(this::onBackClick);
        mTitlebarContainer.addTextMenu(R.id.menu_clear, R.string.clear
                , this::onClearClick);


        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // The refresh layout's own load-more is off; paging is driven by the scroll listener
        // instead.
        binding.refreshLayout.setEnableLoadMore(false);

        //初始化适配器
        feedAdapter = new ArticleFeedAdapter(this
                , new ArrayList<>()
                , 8
                , "-1");

        // The divider is inset 15dp on the left and right edges.
        int space = com.blankj.utilcode.util.SizeUtils.dp2px(15);
        // 这些条目类型不绘制分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                new HashSet<>(Arrays.asList(9, 31, 102, 104, 105)));
        Drawable drawable = UiUtil.getDrawable(R.drawable.divider);
        InsetDrawable inset = new InsetDrawable(drawable, space, 0, space, 0);
        dividerItemDecoration.setDrawable(inset);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        binding.recyclerView.setAdapter(feedAdapter);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Records the click, then opens the confirm dialog only when a loaded list exists and has
     * items. A null list, meaning nothing has been published yet, and an empty list both do
     * nothing.
     */
    private void onClearClick(View v) {
        SensorTracker.trackClick(getSensorsPageName()
                , "my_history_view_clear_icon", "");
        ArrayList<Article> value = viewModel.getArticleList().getValue();
        if (value != null) {
            if (value.size() == 0) {
                return;
            }
            ConfirmDialog dialog = new ConfirmDialog(this
                    , UiUtil.getString(R.string.clear_readed),
                    UiUtil.getString(R.string.ok),
                    this::onClearConfirmed);
            dialog.show();
        }
    }

    /**
     * The toast is shown as soon as `clearHistory()` returns.
     */
    private void onClearConfirmed(View v) {
        viewModel.clearHistory();
        ToastUtils.show(getString(R.string.read_clear_complete));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        requestData(0);
    }

    /**
     * Stops repeated load-more triggers while the user keeps scrolling. It is set in
     * `loadMoreIfNeeded` and cleared there when no load is posted, or later in `finishRefresh`.
     */
    private boolean isLoading = false;

    private void setupListeners() {
        feedAdapter.setArticleActionListener(new ArticleActionListener() {
            @Override
            public void onArticleClick(View v, Article article, int position) {
                // Drops taps that `NClick` counts as too fast.
                if (!NClick.isNotFastClick()) {
                    return;
                }
                // The checks run in order and each branch returns. Active articles come first,
                // then flag 2, then `article_type` 3; after those, types 0, 2 and 8 open the
                // detail screen and anything else opens the ad web page.
                if (article.isActive()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.PAGE_TITLE, article.title);
                    bundle.putString("url", article.url);
                    MoreActivity.start(getActivity(), X5WebViewFragment.class, bundle);
                    return;
                }
                if (article.flag == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.PAGE_TITLE, article.title);
                    bundle.putString("url", article.url);
                    bundle.putString(Constants.PAGE_IMAGE, article.thumb);
                    MoreActivity.start(getActivity(), WebViewAdFragment.class, bundle);
                    // The click is reported to the server only for flag 2 articles.
                    ApiClient.Companion.getApi().reportArticleClick(article.id)
                            .subscribe(new ResponseSubscriber());
                    return;
                }
                if (3 == article.article_type) {
                    // An article of type 3 with an empty url is ignored.
                    if (!TextUtils.isEmpty(article.url)) {
                        Bundle bundle = new Bundle();
                        bundle.putString(Constants.PAGE_TITLE, article.title);
                        bundle.putString("url", article.url);
                        MoreActivity.start(getActivity(), X5WebViewFragment.class, bundle);
                    }
                    return;
                }
                if (article.article_type == 0 || 2 == article.article_type || 8 == article.article_type) {
                    // Mutates the passed article object: `catname` moves into `content_channel`,
                    // and `catname` and `scene_id` are blanked before the detail screen receives
                    // it.
                    article.content_channel = article.catname;
                    article.catname = "";
                    article.scene_id = "";
                    // Video articles use the longer `start` overload with the extra arguments.
                    if (article.isVideo()) {
                        ContentCommonActivityJrjx.start(getActivity(), article, false, null, false, 0);
                    } else {
                        ContentCommonActivityJrjx.start(getActivity(), article);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.PAGE_TITLE, article.title);
                    bundle.putString("url", article.url);
                    bundle.putString(Constants.PAGE_IMAGE, article.thumb);
                    MoreActivity.start(getActivity(), WebViewAdFragment.class, bundle);
                }
            }

            @Override
            public void delete(View v, int position, Article t, int listPosition, int status, String journal_id, String reason) {
                // Asks for confirmation first; the actual removal happens only in the dialog's
                // positive callback.
                PromptUtils.showMessage(getActivity(), R.string.delete_readed, (dialog, which) -> {
                    removeItem(position, dialog, which);
                });
            }

            private void removeItem(int position, DialogInterface dialog, int which) {
                // The item is looked up before `feedAdapter.remove(position)` shifts the
                // positions. It is also removed from the view model's list, so the LiveData value
                // matches what is shown.
                viewModel.getArticleList().getValue().remove(feedAdapter.getItem(position));
                feedAdapter.remove(position);
            }

        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is reported only once scrolling settles, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolling can trigger paging.
                if (dy > 0) {
                    loadMoreIfNeeded(recyclerView);
                }
            }
        });

        binding.statusView.setOnNoNetworkClickListener(this::onRetry);

        // The observer is bound to this activity's lifecycle, and every list the view model posts
        // goes to `showArticles`.
        viewModel.getArticleList().observe(this, this::showArticles);

    }

    /**
     * Retry from the no-network state reloads from the first page.
     */
    private void onRetry(View v) {
        requestData(0);
    }

    /**
     * `finishRefresh` runs first, so `isLoading` and the footer state are reset on every publish,
     * including an empty one.
     */
    private void showArticles(ArrayList<Article> articles) {
        finishRefresh();
        // An empty list shows the empty state when the network is available; otherwise it shows
        // the no-network state, whose click calls `onRetry`.
        if (articles.size() == 0) {
            if (YouthNetworkUtils.isAvailable()) {
                // 没数据
                binding.statusView.showEmpty();
            } else {
                // 没网络
                binding.statusView.showNoNetwork();
            }
        } else {
            // 有数据
            binding.statusView.showContent();
            feedAdapter.setList(articles);

            // If the view model reports that more should be loaded, the next page is fetched at
            // once without waiting for a scroll.
            if (viewModel.shouldLoadMore()) {
                viewModel.loadData(false);
            }
        }
    }

    /**
     * Loads the next page once the visible window reaches the end of the list. For example, with
     * 20 items, 6 children and first visible position 14, the check is 20−6=14 ≤ 14, so a load is
     * posted; at first visible position 10 it is not.
     */
    private void loadMoreIfNeeded(RecyclerView recyclerView) {
        if (feedAdapter == null || isLoading) {
            return;
        }
        boolean lastPage = viewModel.isLastPage();
        if (lastPage) {
            return;
        }
        // The flag is set before the position check. It is reset below if no load is posted; if
        // one is posted, it stays set until `finishRefresh` runs.
        isLoading = true;
        if (mLinearLayoutManager == null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                mLinearLayoutManager = (LinearLayoutManager) layoutManager;
            }
        }
        if (mLinearLayoutManager != null) {
            int childCount = recyclerView.getChildCount();
            if (mLinearLayoutManager.getItemCount() - childCount <= mLinearLayoutManager.findFirstVisibleItemPosition()) {
                // Posting runs the load after the current scroll callback returns.
                recyclerView.post(this::loadNextPage);
                return;
            }
        }
        isLoading = false;
    }

    private void loadNextPage() {
        if (YouthNetworkUtils.isAvailable()) {
            // Footer state 1 is set before the request starts.
            feedAdapter.setLoadMoreState(1);
            requestData(1);
        } else {
            // 没网络
            finishRefresh();
        }
    }

    /**
     * Picks the footer state. With a network it is 2 on the last page and 1 otherwise; without a
     * network it is 3.
     */
    private void finishRefresh() {
        isLoading = false;
        // `finishRefresh()` on the layout is called only while a pull-to-refresh is actually
        // running.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        }
        if (feedAdapter != null) {
            if (YouthNetworkUtils.isAvailable()) {
                // 有网络
                if (viewModel.isLastPage()) {
                    feedAdapter.setLoadMoreState(2);
                } else {
                    feedAdapter.setLoadMoreState(1);
                }
            } else {
                // 无网络
                feedAdapter.setLoadMoreState(3);
            }
        }
    }

    /**
     * Type 0 reloads from the start through `loadData(true)`; any other value fetches the next
     * page through `loadData(false)`.
     */
    private void requestData(int type) {
        if (type == 0) {
            viewModel.loadData(true);
        } else {
            viewModel.loadData(false);
        }
    }

    /**
     * Sends a show event for every partly visible position and skips positions where `getArticle`
     * returns null.
     */
    private void reportVisibleItems() {
        //埋点
        RecyclerView.LayoutManager layoutManager = binding.recyclerView
                .getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager)
                    layoutManager;
            int firstVisiblePosition = linearLayoutManager
                    .findFirstVisibleItemPosition();
            int lastVisiblePosition = linearLayoutManager
                    .findLastVisibleItemPosition();
            if (feedAdapter != null) {
                for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                    Article visibleArticle = feedAdapter.getArticle(i);
                    if (visibleArticle != null) {
                        SensorTracker.trackArticleShow(visibleArticle);
                    }
                }
            }
            // Gathers the articles that are completely visible into a local list.
            int firstCompletelyVisiblePosition = linearLayoutManager
                    .findFirstCompletelyVisibleItemPosition();
            int lastCompletelyVisiblePosition = linearLayoutManager
                    .findLastCompletelyVisibleItemPosition();
            List<Article> visibleItems = new ArrayList<>();
            for (int i = firstCompletelyVisiblePosition; i <= lastCompletelyVisiblePosition; i++) {
                Article article = feedAdapter.getItemOrNull(i);
                if (article != null) {
                    visibleItems.add(article);
                }
            }
        }
    }

    /**
     * The name used in this activity's tracking calls, such as the clear click.
     */
    @Override
    public String getSensorsPageName() {
        return "my_history_view_page";
    }

    /**
     * This page reports an empty title.
     */
    @Override
    public String getSensorsPageTitle() {
        return "";
    }
}
