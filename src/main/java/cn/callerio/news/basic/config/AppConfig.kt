package cn.callerio.news.basic.config

/**
 * Client-side display settings.
 */
class AppConfig private constructor() {

    /**
     * 1: images fade in when they arrive.
     */
    private var transitionMode = 0

    fun getTransitionMode(): Int = transitionMode

    companion object {
        private val instance = AppConfig()

        @JvmStatic
        fun getInstance(): AppConfig = instance
    }
}
