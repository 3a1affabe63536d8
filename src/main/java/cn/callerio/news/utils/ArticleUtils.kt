package cn.callerio.news.utils

import cn.callerio.news.MyApp
import cn.callerio.news.model.Article
import com.bumptech.glide.Glide

object ArticleUtils {

    /** Fetches a share cover into the image cache, so a share can use it at once. */
    @JvmStatic
    fun downCover(url: String?) {
        if (!url.isNullOrEmpty()) Glide.with(MyApp.getAppContext()).load(url).preload()
    }

    /**
     * Gives each article without a row type one by its picture: small picture (3), or text (6).
     */
    @JvmStatic
    fun initArticleType(articles: ArrayList<Article>): ArrayList<Article> {
        articles.filter { it.item_type == 0 }.forEach { it.item_type = if (it.thumb.isNullOrEmpty()) 6 else 3 }
        return articles
    }
}
