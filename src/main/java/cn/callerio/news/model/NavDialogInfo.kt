package cn.callerio.news.model

/**
 * A reward the server granted: the coins, as text.
 */
class NavDialogInfo {
    @JvmField
    var score: String? = null
}
