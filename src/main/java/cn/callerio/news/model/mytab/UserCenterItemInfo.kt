package cn.callerio.news.model.mytab

/**
 * A block or an entry of the Mine tab; a block holds its entries in item_data. action names the
 * screen an entry opens (or url, a web page).
 */
class UserCenterItemInfo {
    var item_type: String? = null
    var item_title: String? = null
    var item_data: List<UserCenterItemInfo> = emptyList()
    var title: String = ""
    var event_title: String = ""
    var card_lottie: String? = null
    var action: String? = null
    var url: String? = null
}
