package cn.callerio.news.utils

import cn.callerio.news.model.Article

object ArticleUtils {

    /**
     * Gives each article without a row type one by its picture: small picture (3), or text (6).
     */
    @JvmStatic
    fun initArticleType(articles: ArrayList<Article>): ArrayList<Article> {
        articles.filter { it.item_type == 0 }.forEach { it.item_type = if (it.thumb.isNullOrEmpty()) 6 else 3 }
        return articles
    }
}
