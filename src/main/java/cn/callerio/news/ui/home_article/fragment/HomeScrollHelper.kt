package cn.callerio.news.ui.home_article.fragment

import cn.callerio.news.model.HomeTask
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.ui.reward.RewardManager

/**
 * Hands the Home feed's scrolling on to its header views (one listener at a time: the Home
 * fragment's) and to the reading reward (the user reads), and loads the reading task they show.
 */
object HomeScrollHelper {

    interface HomeScrollListener {
        /** The feed's top (its first row) came into view or left it. */
        fun onVisibilityChanged(isVisible: Boolean)

        fun onScrollStateChanged(newState: Int)

        fun onScrolled(dy: Int)
    }

    interface HomeTaskCallback<T> {
        fun onSuccess(task: T)

        fun onError(e: Throwable)
    }

    private var listener: HomeScrollListener? = null
    private var topVisible = true

    @JvmStatic
    fun setScrollListener(listener: HomeScrollListener?) {
        this.listener = listener
    }

    @JvmStatic
    fun clear() {
        listener = null
        topVisible = true
    }

    /** A feed page scrolled by dy; topVisible: its first row shows. */
    @JvmStatic
    fun onScrolled(dy: Int, topVisible: Boolean) {
        if (topVisible != this.topVisible) {
            this.topVisible = topVisible
            listener?.onVisibilityChanged(topVisible)
        }
        listener?.onScrolled(dy)
        if (dy != 0) RewardManager.onReading()
    }

    @JvmStatic
    fun onScrollStateChanged(newState: Int) {
        listener?.onScrollStateChanged(newState)
    }

    @JvmStatic
    fun loadHomeTask(callback: HomeTaskCallback<HomeTask>) {
        ApiClient.getApi().getHomeTask().subscribe({ callback.onSuccess(it.items) }, { callback.onError(it) })
    }
}
