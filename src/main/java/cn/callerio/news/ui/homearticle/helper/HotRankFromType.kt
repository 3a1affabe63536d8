package cn.callerio.news.ui.homearticle.helper

/** Where the hot rank was opened from. */
enum class HotRankFromType {
    SEARCH, HOME
}
