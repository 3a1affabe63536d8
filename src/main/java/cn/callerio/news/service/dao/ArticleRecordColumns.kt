package cn.callerio.news.service.dao

object ArticleRecordColumns {
    const val TABLE = "article_record"

    /**
     * The table's columns in insert and read order; article_id is the key.
     */
    @JvmField
    val ARTICLE_RECORD_SELECTION = arrayOf("article_id", "click_times", "read_time", "click_times_hint",
        "read_time_hint", "read_finish", "time")
}
