package cn.callerio.news.model.home

import cn.callerio.news.model.Article

/** A ranked article with its heat. */
class HotRankItem {
    var rank = 0
    var hot: String? = null
    var article: Article? = null
}
