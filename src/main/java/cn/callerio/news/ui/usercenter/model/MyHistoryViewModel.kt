package cn.callerio.news.ui.usercenter.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.callerio.news.model.Article
import cn.callerio.news.network.api.ApiClient
import io.reactivex.disposables.CompositeDisposable

/**
 * The signed-in user's reading history from the server, 10 articles a page.
 */
class MyHistoryViewModel : ViewModel() {

    val articleList = MutableLiveData<ArrayList<Article>>()
    private val disposables = CompositeDisposable()
    private var page = 0
    private var lastPage = false

    /**
     * The first page (refresh) or the next one; the list is posted even when the request fails, so
     * the screen can show its empty or no-network state.
     */
    fun loadData(refresh: Boolean) {
        val next = if (refresh) 1 else page + 1
        disposables.add(ApiClient.getInstance().readHistory(next).subscribe({
            val items = it.items.orEmpty()
            val list = if (refresh) ArrayList() else ArrayList(articleList.value.orEmpty())
            list.addAll(items)
            page = next
            lastPage = items.size < PAGE_SIZE
            articleList.value = list
        }, {
            articleList.value = if (refresh) ArrayList() else articleList.value ?: ArrayList()
        }))
    }

    fun isLastPage(): Boolean = lastPage

    /** A first page too short to fill the screen: fetch the next at once. */
    fun shouldLoadMore(): Boolean = !lastPage && articleList.value.orEmpty().size < PAGE_SIZE

    fun clearHistory() {
        disposables.add(ApiClient.getInstance().clearReadHistory().subscribe({
            page = 0
            lastPage = true
            articleList.value = ArrayList()
        }, { }))
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
