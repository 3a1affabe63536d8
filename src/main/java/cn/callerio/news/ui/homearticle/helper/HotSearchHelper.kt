package cn.callerio.news.ui.homearticle.helper

import androidx.lifecycle.MutableLiveData
import cn.callerio.news.model.home.HotSearchInfo
import cn.callerio.news.network.api.ApiClient

/**
 * The server's hot searches, fetched once when first asked for and kept for the app's life; their
 * words are live data for the Home feed's search hint.
 */
class HotSearchHelper private constructor() {

    private var list: List<HotSearchInfo> = emptyList()
    private var moreUrl: String? = null

    init {
        ApiClient.getInstance().hotSearch().subscribe({
            list = it.items.list.orEmpty()
            moreUrl = it.items.more_url
            liveData.value = list.mapNotNull { info -> info.word ?: info.name }.toMutableList()
        }, { })
    }

    fun getHotSearchList(): List<HotSearchInfo> = list

    fun isShowHotMore(): Boolean = !moreUrl.isNullOrEmpty()

    fun getMoreUrl(): String? = moreUrl

    class HotWordsLiveData : MutableLiveData<MutableList<String>>() {
        fun getWords(): MutableList<String> = value ?: mutableListOf()
    }

    companion object {
        private val helper by lazy { HotSearchHelper() }
        private val liveData = HotWordsLiveData()

        @JvmStatic
        fun getLiveData(): HotWordsLiveData = liveData.also { getInstance() }

        @JvmStatic
        fun getInstance(): HotSearchHelper = helper
    }
}
