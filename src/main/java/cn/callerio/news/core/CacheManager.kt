package cn.callerio.news.core

/**
 * Values the full app's reward pages keep in memory, written out (flush) and forgotten (clear) when
 * the main screen closes; no page in this slice keeps any, so both have nothing to do.
 */
class CacheManager private constructor() {

    fun flush() {
    }

    fun clear() {
    }

    companion object {
        private val instance = CacheManager()

        @JvmStatic
        fun getInstance(): CacheManager = instance
    }
}
