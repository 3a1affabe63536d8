package cn.callerio.news.config

import cn.callerio.news.ui.splash.config.AppConfigHolder

/**
 * Display settings derived from the app's config.
 */
class ConfigHelper private constructor() {

    /** How article rows are laid out (the server's article_style). */
    fun getArticleStyle(): Int = AppConfigHolder.config.article_style

    companion object {
        private val instance = ConfigHelper()

        @JvmStatic
        fun getInstance(): ConfigHelper = instance
    }
}
