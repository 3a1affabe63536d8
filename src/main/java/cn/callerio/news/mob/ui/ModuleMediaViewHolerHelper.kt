package cn.callerio.news.mob.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.ArticleActionListener
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * Feed ad rows: the row types at and above MEDIA_TYPE hold an ad (an article with a positionId),
 * shown in an empty frame the ad module fills.
 */
object ModuleMediaViewHolerHelper {

    private const val MEDIA_TYPE = 1000

    fun createMobViewHolder(viewType: Int, context: Context, parent: ViewGroup): QuickViewHolder? =
        if (viewType >= MEDIA_TYPE) QuickViewHolder(FrameLayout(context)) else null

    /** True when the row is an ad row (and so needs no other binding). */
    fun bindMobViewHolder(context: Context, viewType: Int, holder: QuickViewHolder, article: Article, position: Int, listener: ArticleActionListener?): Boolean =
        viewType >= MEDIA_TYPE && !article.positionId.isNullOrEmpty()
}
