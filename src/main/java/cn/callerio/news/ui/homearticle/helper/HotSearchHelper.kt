package cn.callerio.news.ui.homearticle.helper

import cn.callerio.news.model.home.HotSearchInfo
import cn.callerio.news.network.api.ApiClient

/**
 * The server's hot searches, fetched once when first asked for and kept for the app's life.
 */
class HotSearchHelper private constructor() {

    private var list: List<HotSearchInfo> = emptyList()
    private var moreUrl: String? = null

    init {
        ApiClient.getInstance().hotSearch().subscribe({
            list = it.items.list.orEmpty()
            moreUrl = it.items.more_url
        }, { })
    }

    fun getHotSearchList(): List<HotSearchInfo> = list

    fun isShowHotMore(): Boolean = !moreUrl.isNullOrEmpty()

    fun getMoreUrl(): String? = moreUrl

    companion object {
        private val helper by lazy { HotSearchHelper() }

        @JvmStatic
        fun getInstance(): HotSearchHelper = helper
    }
}
