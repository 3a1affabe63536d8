package cn.callerio.news.ui.home_article.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.callerio.news.model.Article
import cn.callerio.news.model.SearchUser
import cn.callerio.news.network.api.ApiClient
import io.reactivex.disposables.CompositeDisposable

sealed class SearchResultState {
    /** A page of articles: the first page of a new search, or the next one. */
    class SearchResultSuccess(val articles: List<Article>) : SearchResultState()
    object Failure : SearchResultState()
}

sealed class SearchTitleState {
    class Loaded(val users: List<SearchUser>) : SearchTitleState()
    object Empty : SearchTitleState()
}

/**
 * Searches the server's articles (and, for a new search, its users) page by page.
 */
class SearchResultViewModel : ViewModel() {

    private val articles = MutableLiveData<SearchResultState>()
    private val foundUsers = MutableLiveData<SearchTitleState>()
    private val disposables = CompositeDisposable()
    private var page = 1

    /** Pages of articles found. */
    val state: LiveData<SearchResultState> get() = articles

    /** The users found by a new search. */
    val users: LiveData<SearchTitleState> get() = foundUsers

    /**
     * A new search (refresh) or its next page; type 1 a typed search, 2 a hot word's.
     */
    fun search(type: Int, key: String, refresh: Boolean = true) {
        if (refresh) {
            page = 1
            disposables.add(ApiClient.getInstance().searchUsers(key).subscribe({
                foundUsers.value = if (it.items.isNullOrEmpty()) SearchTitleState.Empty else SearchTitleState.Loaded(it.items)
            }, { foundUsers.value = SearchTitleState.Empty }))
        }
        disposables.add(ApiClient.getInstance().searchArticles(key, type, page).subscribe({
            page++
            articles.value = SearchResultState.SearchResultSuccess(it.items.orEmpty())
        }, { articles.value = SearchResultState.Failure }))
    }

    /** Tells the server the user does not want this article (and its like) in results. */
    fun dislike(id: String, reason: Int, reasonIndex: Int) {
        disposables.add(ApiClient.getInstance().dislikeArticle(id, reason).subscribe({ }, { }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
