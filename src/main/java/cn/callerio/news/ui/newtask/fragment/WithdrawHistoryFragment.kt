/*
 * Shows the withdrawal history as a list that loads page by page. onViewCreated attaches the
 * adapter and the load-more listener, then calls reload. reload asks for one page by cursor: an
 * empty cursor means the first page, which replaces the rows or shows the empty state, and any
 * later page is appended. Each success stores the returned cursor for the next call, and load-more
 * only calls reload again, so the cursor is the single state that moves paging forward.
 */
package cn.callerio.news.ui.newtask.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.callerio.news.basic.event.AppEvent
import cn.callerio.news.basic.event.BusEvent
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.databinding.FragmentWithdrawRecordHistoryBinding
import cn.callerio.news.extensions.hasItems
import cn.callerio.news.model.Record
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.network.request.subscribeResponse
import cn.callerio.news.service.point.sensors.SensorsPageProvider as SensorsPageProvider2
import cn.callerio.news.ui.newtask.adapter.WithdrawHistoryAdapter

import com.component.common.base.BaseFragment

class WithdrawHistoryFragment : BaseFragment(), SensorsPageProvider2 {

    /**
     * Empty until the first successful response; only reload's success path changes it, so it also
     * tells reload whether it is handling the first page.
     */
    private var cursor: String = ""
    private val binding: FragmentWithdrawRecordHistoryBinding by lazy {
        FragmentWithdrawRecordHistoryBinding.inflate(layoutInflater)
    }
    /**
     * Page name and title are reported to SensorsPageProvider2.
     */
    override fun getSensorsPageName(): String {
        return "withdraw_history_2"
    }

    override fun getSensorsPageTitle(): String {
        return "提现记录-列表"
    }

    private fun onBusEvent(event: BusEvent) {
    }

    private fun onAppEvent(event: AppEvent?) {
    }

    /**
     * Lazy because requireContext needs an attached fragment; it is first touched in initViews,
     * after the view exists.
     */
    private val adapter: WithdrawHistoryAdapter by lazy {
        WithdrawHistoryAdapter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and status view are set up before reload so the first response has somewhere
        // to go.
        initViews()
        initData()
        initExtras()
        reload()
    }

    /**
     * Shares reload's request; the non-empty cursor makes the result append instead of replace.
     */
    private fun loadMore() {
        reload()
    }

    /**
     * 重新加载
     */
    private fun reload() {
        ApiClient.service().getWithdrawRecordList(cursor)
            .subscribeResponse(
                onSuccess = {
                    val list = (it.items as Record?)?.list
                    // 游标为空时为第一页
                    if (cursor.isEmpty()) {
                        // A first page with, say, 10 items shows content; a null or empty list
                        // shows the empty text.
                        if (list != null && list.hasItems()) {
                            binding.statusView.showContent()
                            adapter.setList(list)
                        } else {
                            binding.statusView.showEmpty(
                                text = "暂无提现记录"
                            )
                        }
                    } else {
                        // A null page appends nothing but, unlike an empty list, does not end
                        // paging.
                        adapter.addAllItems(list ?: arrayListOf())
                    }
                    cursor = (it.items as Record?)?.cursor ?: cursor
                    adapter.loadMoreModule.loadMoreComplete()
                    if (list != null && list.isEmpty()) {
                        // Only an empty non-null list stops paging, and loadMoreEnd(true) hides
                        // the footer. If the response has no cursor, the old one is kept and the
                        // same page is requested next time.
                        adapter.loadMoreModule.isAutoLoadMore = false
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                },
                onError = {
                    // A later page's failure keeps the rows shown and lets the footer retry.
                    if (cursor.isEmpty()) {
                        // On the first page a failure looks the same as having no records.
                        binding.statusView.showEmpty(
                            text = "暂无提现记录"
                        )
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            )
    }

    /**
     * 初始化View
     */
    private fun initViews() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The listener fires when the footer comes into view, calling loadMore.
        adapter.loadMoreModule.apply {
            isAutoLoadMore = true
            isEnableLoadMore = true
            setOnLoadMoreListener {
                loadMore()
            }
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's adapter is named explicitly.
            adapter = this@WithdrawHistoryFragment.adapter
        }
    }

    private fun initData() {
    }

    private fun initExtras() {
    }

    //注册事件
    override fun onRegisterEvent() {
        // Both subscriptions are given the fragment's lifecycle.
        EventBus.getInstance().run {
            subscribe(lifecycle, AppEvent::class.java) {
                onAppEvent(it)
            }
            subscribe(lifecycle, BusEvent::class.java) {
                onBusEvent(it)
            }
        }
    }


    //----------------------------------生命周期----------------------------------//
    override fun onResume() {
        super.onResume()
    }

    companion object
}
