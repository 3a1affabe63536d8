package cn.callerio.news.model

/**
 * A page of withdrawals and the cursor of the next page.
 */
class Record {
    var list: ArrayList<RecordItem>? = null
    var cursor: String = ""
}

/** One withdrawal: how much, where to, when (seconds) and how it stands. */
class RecordItem {
    var money: String? = null
    var title: String? = null
    var time = 0L
    var status_text: String? = null
}
