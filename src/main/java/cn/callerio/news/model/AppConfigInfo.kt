package cn.callerio.news.model

/**
 * The app's settings from the server.
 */
class AppConfigInfo {
    /** Where the province and city list is fetched. */
    var area_url: String? = null

    /** How article rows are laid out. */
    var article_style = 0

    /** 1: the app shows ads. */
    var ad_switch = 0

    /** 1: restricted mode, no games or ads. */
    var is_restricted = 0
}
