package cn.callerio.news.ui.sentence.model

/**
 * A batch of quotes, and the server's today (seconds).
 */
class GoldenSentences {
    var golde_text: List<SentenceText>? = null
    var today_time = 0L
}
