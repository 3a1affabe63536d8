package cn.callerio.news.model

/**
 * How an article was read: one row of the article_record table.
 */
data class ArticleRecord(
    val article_id: String?,
    val click_times: Int,
    val read_time: Int,
    val click_times_hint: Boolean,
    val read_time_hint: Boolean,
    val read_finish: Boolean,
    val time: Long
)
