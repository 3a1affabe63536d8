/*
 * Runs the search screen: it shows a hot search list from HotSearchHelper, a search history list,
 * and a search box whose hint can come from the launching intent. Submitting text, or tapping a
 * hot or history entry, goes through startSearch. startSearch opens SearchResultFragment in
 * MoreActivity and, one second later, records the word at the front of the history. The in-memory
 * history list feeds the history adapter, and showHistory redraws from it. The redraw is trimmed
 * to historyLimit entries unless the expand toggle is selected, and SearchHistoryHelper is told of
 * every add, removal and clear.
 */
package cn.callerio.news.ui.homearticle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.utils.ThreadUtils2
import cn.callerio.news.databinding.ActivitySearchBinding
import cn.callerio.news.model.SearchHistory
import cn.callerio.news.model.event.UpdateSearchHistoryEvent
import cn.callerio.news.model.home.HotSearchInfo
import cn.callerio.news.network.ApiTransformer
import cn.callerio.news.service.nav.NavigationHelper
import cn.callerio.news.service.point.sensors.SensorsPageProvider
import cn.callerio.news.ui.homearticle.dialog.ConfirmDialog
import cn.callerio.news.ui.homearticle.fragment.SearchResultFragment
import cn.callerio.news.ui.homearticle.helper.HotRankFromType
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper
import cn.callerio.news.ui.homearticle.helper.SearchHistoryHelper
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.SearchView
import cn.callerio.news.view.swipeback.app.SwipeBackActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable

class HomeSearchActivityJrjx : SwipeBackActivity(), SensorsPageProvider {

    private val binding by lazy { ActivitySearchBinding.inflate(layoutInflater) }

    // Number of history entries shown while the list is collapsed
    private val historyLimit = 2
    /**
     * Backing list for the history section, newest first. It is replaced wholesale by loaded data
     * and edited in place by clicks and new searches.
     */
    private val history: ArrayList<SearchHistory> = ArrayList()
    /**
     * Hot entries captured at creation; search() also uses this list to map a typed display name
     * to its search word.
     */
    private val hotSearchList: ArrayList<HotSearchInfo> = ArrayList()
    private val historyAdapter: HistoryAdater by lazy(::HistoryAdater)
    private val hotSearchAdapter: HotsearchAdapter by lazy(::HotsearchAdapter)

    /**
     * Optional hint passed by launch(); a null or empty value falls back to defaultHint.
     */
    private val hotText: String? by lazy {
        intent.getStringExtra("hot_text")
    }

    private val defaultHint: String by lazy {
        UiUtil.getString(R.string.search_like)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupSearchHint()
        setupHotSearch()
        setupHistory()
        setupListeners()
    }

    private fun onHistoryUpdated(event: UpdateSearchHistoryEvent) {
        loadHistory()
    }

    override fun onRegisterEvent() {
        // Each UpdateSearchHistoryEvent observed with this activity's lifecycle triggers a full
        // reload through loadHistory.
        EventBus.getDefault().observe(lifecycle, UpdateSearchHistoryEvent::class.java, ::onHistoryUpdated)
    }

    private fun setupSearchHint() {
        val hint = hotText?.takeIf { it.isNotEmpty() } ?: defaultHint
        binding.svSearchView.hintText = hint
    }

    private fun setupHotSearch() {
        binding.recyclerHotsearch.setAdapter(hotSearchAdapter)
        hotSearchList.addAll(HotSearchHelper.getInstance().getHotSearchList())

        binding.clHotsearch.visibility = View.VISIBLE
        binding.tvHotSearch.visibility = View.VISIBLE
        binding.ivHotMore.visibility = View.VISIBLE
        binding.recyclerHotsearch.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.GONE
        binding.viewPager.visibility = View.GONE

        // The helper decides the final visibility of the more button, overriding the VISIBLE set a
        // few lines above.
        binding.ivHotMore.visibility = if (HotSearchHelper.getInstance().isShowHotMore()) View.VISIBLE else View.GONE
        hotSearchAdapter.setNewInstance(hotSearchList)

        hotSearchAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onHotItemClicked(adapter, view, position)
        }
        binding.ivHotMore.setOnClickListener(::onHotMoreClicked)
    }

    private fun onHotItemClicked(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        if (NClick.isFastClick(v)) return
        val item = hotSearchAdapter.getItem(position)
        // Topic entries open their url and are not recorded in history; other entries search their
        // word with true as the second argument.
        if (item.isTopic()) {
            NavigationHelper.openUrl(this, item.url)
        } else {
            startSearch(item.word, true)
        }
    }

    private fun onHotMoreClicked(view: View) {
        NavigationHelper.openUrl(this, HotSearchHelper.getInstance().getMoreUrl())
    }

    private fun setupHistory() {
        binding.recyclerHistory.setAdapter(historyAdapter)
        historyAdapter.setOnItemClickListener(::onHistoryItemClicked)
        historyAdapter.setOnItemChildClickListener(::onHistoryChildClicked)
        binding.tvExpandHistory.setOnClickListener(::onExpandToggled)
        // Initial load; the expand toggle starts unselected, so at most historyLimit rows show.
        loadHistory()
    }

    private fun onHistoryItemClicked(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        if (NClick.isFastClick(v)) return
        startSearch(historyAdapter.getItem(position).word, true)
    }

    private fun onHistoryChildClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_history_clear) {
            val item = historyAdapter.getItem(position)
            // Removes the entry from memory and redraws before deleting it from storage. The false
            // flag tells showHistory that the list passed in is already the backing list.
            history.remove(item)
            showHistory(history, false)
            SearchHistoryHelper.removeHistory(item.word)
        }
    }

    private fun onExpandToggled(view: View) {
        // The selection state is the expanded flag that showHistory reads on every redraw.
        binding.tvExpandHistory.isSelected = !binding.tvExpandHistory.isSelected
        if (binding.tvExpandHistory.isSelected) {
            binding.tvExpandHistory.text = "收起历史搜索记录"
            historyAdapter.setList(history)
        } else {
            binding.tvExpandHistory.text = "展开历史搜索记录"
            // Passes a copy of the first historyLimit entries, so 5 entries collapse to the 2
            // newest.
            historyAdapter.setList(ArrayList(history.take(historyLimit)))
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onRankClicked(view: View) {
        // Passes the current page index of viewPager to the rank screen.
        HotRankActivityJrjx.launch(this, HotRankFromType.SEARCH, binding.viewPager.currentItem)
    }

    private fun onClearClicked(view: View) {
        // Clearing runs only from the dialog's confirm callback; otherwise the history is left
        // untouched.
        confirmClearHistory {
            history.clear()
            showHistory(history, false)
            SearchHistoryHelper.reportHistoryCleared(0)
        }
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener(::onBackClicked)
        binding.btnHotRank.setOnClickListener(::onRankClicked)
        binding.svSearchView.setOnSearchListener(object : SearchView.OnSearchListener {
            override fun onTextChanged(sequence: CharSequence?) {}
            override fun onSearch(sequence: CharSequence?) {
                search(sequence)
            }
        })
        binding.btnClearHistory.setOnClickListener(::onClearClicked)
    }

    private fun confirmClearHistory(function: () -> Unit) {
        ConfirmDialog.create(this)
            .setMessage("确定删除所有历史搜索记录？")
            .build()
            .setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                override fun ok() {
                    function()
                }
            })
            .show()
    }

    private fun search(sequence: CharSequence?) {
        // Null or blank input becomes an empty string after the trim.
        var word = sequence?.toString().orEmpty().trim()
        if (word.isEmpty()) {
            // Fall back to the hint, unless it is only the default placeholder
            word = binding.svSearchView.hintText
            if (word.isEmpty() || word == defaultHint) {
                ToastUtils.showToast("请输入搜索内容")
                return
            }
        }
        // If the text equals a hot entry's display name, that entry's word is searched; otherwise
        // the text itself is searched.
        val searchHotInfo = hotSearchList.firstOrNull { it.name == word }
        val target = searchHotInfo?.word ?: word
        binding.svSearchView.setEditText("")
        startSearch(target, false)
    }

    fun startSearch(text: String?, type: Boolean) {
        val bundle = Bundle().apply {
            // Null text is sent to the result screen as an empty string, but the delayed call
            // records it in history as null.
            putString("search_text", text ?: "")
            putBoolean("is_local", type)
        }
        MoreActivity.start(this, SearchResultFragment::class.java, bundle)
        // History is recorded one second after the result screen is started, not before.
        ThreadUtils2.postDelayed({ delayedSearchRecord(text) }, 1000)
        overridePendingTransition(0, 0)
    }

    private fun delayedSearchRecord(text: String?) {
        recordHistory(text)
    }

    private fun recordHistory(text: String?) {
        // Matches by exact word. A repeat search moves the existing entry to the front with a
        // fresh ut and keeps its ct, so [a, b, c] searched with c gives [c, a, b].
        var history = history.firstOrNull { it.word == text }
        if (history != null) {
            history.ut = System.currentTimeMillis()
            this.history.remove(history)
        } else {
            history = SearchHistory().apply {
                this.word = text
                this.type = 0
                ct = System.currentTimeMillis()
                ut = System.currentTimeMillis()
            }
        }
        this.history.add(0, history)
        showHistory(this.history, false)
        // Persists the new or updated entry after the in-memory list has been redrawn.
        SearchHistoryHelper.saveHistory(history)
    }

    private fun emitHistory(emitter: SingleEmitter<ArrayList<SearchHistory>>) {
        emitter.onSuccess(SearchHistoryHelper.loadHistory())
    }

    private fun loadHistory() {
        // Reads stored history inside a Single and converts it to an Observable so
        // ApiTransformer's schedulers apply. The subscription is added to compositeDisposable when
        // it is made.
        Single.create { emitter: SingleEmitter<ArrayList<SearchHistory>> ->
            emitHistory(emitter)
        }
            .toObservable()
            .compose(ApiTransformer.applySchedulers())
            .doOnSubscribe(::addDisposable)
            .subscribe(::showLoadedHistory)
    }

    private fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    private fun showLoadedHistory(list: ArrayList<SearchHistory>) {
        showHistory(list, true)
    }

    private fun showHistory(list: List<SearchHistory>, type: Boolean) {
        // When type is true, the list came from storage and replaces the backing history. When it
        // is false, the caller has already edited history and passes that list in.
        if (type) {
            history.clear()
            history.addAll(list)
        }
        // The section hides when the list is empty. The toggle shows only above historyLimit, so 3
        // entries show it and 2 hide it.
        binding.clSearchHository.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvExpandHistory.visibility = if (list.size > historyLimit) View.VISIBLE else View.GONE
        if (binding.tvExpandHistory.isSelected) {
            historyAdapter.setList(list)
        } else {
            historyAdapter.setList(ArrayList(list.take(historyLimit)))
        }
    }

    override fun getSensorsPageName(): String {
        return "home_search_page"
    }

    override fun getSensorsPageTitle(): String {
        return "搜索热榜"
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, s: String?) {
            // The hot_text extra feeds hotText, which becomes the search hint and the fallback
            // query for an empty submit.
            val intent = Intent(context, HomeSearchActivityJrjx::class.java).apply {
                putExtra("hot_text", s)
            }
            context.startActivity(intent)
        }
    }
}
