package cn.callerio.news.model

/**
 * The app's settings from the server.
 */
class AppConfigInfo {
    /** Where the province and city list is fetched. */
    var area_url: String? = null

    /** How article rows are laid out. */
    var article_style = 0
}
