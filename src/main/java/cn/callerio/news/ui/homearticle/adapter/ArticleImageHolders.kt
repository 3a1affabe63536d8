package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.ArticleActionListener
import cn.callerio.news.view.adapter.QuickViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/** An article row with one small picture. */
class SmallImageViewHolder(adapter: BaseQuickAdapter<*, *>, itemView: View, context: Context, listener: ArticleActionListener?) :
    ArticleBaseViewHolder(itemView, context, listener) {

    private val thumb: ImageView = itemView.findViewById(R.id.iv_article_thumb)

    override fun bind(article: Article, position: Int, section: Int, subPosition: Int) {
        super.bind(article, position, section, subPosition)
        ImageLoader.instance.load(thumb, article.thumb, loadOption)
    }
}

/** An article row with three pictures: those of extra, when it lists them, else the thumb thrice. */
class ThreeImageViewHolder(itemView: View, context: Context, listener: ArticleActionListener?) :
    ArticleBaseViewHolder(itemView, context, listener) {

    private val thumbs = listOf(R.id.iv_article_thumb1, R.id.iv_article_thumb2, R.id.iv_article_thumb3).map { itemView.findViewById<ImageView>(it) }

    override fun bind(article: Article, position: Int, section: Int, subPosition: Int) {
        super.bind(article, position, section, subPosition)
        val images = (article.extra as? List<*>)?.map { it?.toString() }
        thumbs.forEachIndexed { i, view -> ImageLoader.instance.load(view, images?.getOrNull(i) ?: article.thumb, loadOption) }
    }
}

/** A video row: its cover with a play mark. */
class HomeVideoViewHolder(itemView: View, context: Context, listener: ArticleActionListener?) :
    ArticleBaseViewHolder(itemView, context, listener) {

    private val thumb: ImageView = itemView.findViewById(R.id.iv_article_thumb)

    override fun bind(article: Article, position: Int, section: Int, subPosition: Int) {
        super.bind(article, position, section, subPosition)
        ImageLoader.instance.load(thumb, article.thumb, loadOption)
    }
}

/** The lucky-bag row of a feed. */
class LuckyBagHolder(itemView: View) : QuickViewHolder(itemView)

/** A feed row kept for content that is not shown. */
class DefTT(itemView: View) : QuickViewHolder(itemView)
