/*
 * Binds one article row that shows a single wide thumbnail. The constructor sizes the thumbnail
 * view once, and each bind lets the base holder fill the shared fields before loading the
 * article's thumb URL into that view.
 */
package cn.callerio.news.ui.home_article.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.model.Article
import cn.callerio.news.utils.ArticleThumbUtils
import cn.callerio.news.ui.homearticle.adapter.ArticleBaseViewHolder
import cn.callerio.news.view.adapter.ArticleActionListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * 大图
 */
class BigImageViewHolder(itemView: View, context: Context, adapter: ArticleActionListener?) : ArticleBaseViewHolder(itemView, context, adapter) {

    val videoFlag: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_article_video) }
    /**
     * This is declared above init because init reads it, and a lazy delegate declared later would
     * not exist yet when init runs.
     */
    val thumb: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_article_thumb) }

    init {
        // Thumbnail spans the screen width minus 60dp, with a 2:1 aspect ratio
        val thumbW = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)).toFloat()
        // The height is half the width, so a 900 px wide thumbnail is 450 px tall.
        val thumbH = thumbW / 2
        ArticleThumbUtils.setImageItemSize(thumb, thumbW, thumbH, true)
    }

    override fun bind(article: Article, position: Int, section: Int, subPosition: Int) {
        super.bind(article, position, section, subPosition)
        val thumbUrl = article.thumb
        // This runs after super.bind, so the base holder's fields are filled before the image load
        // starts.
        ImageLoader.instance.load(thumb, thumbUrl, loadOption, true)
    }
}
