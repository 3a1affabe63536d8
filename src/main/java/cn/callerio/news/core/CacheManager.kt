package cn.callerio.news.core

import android.content.Context
import cn.callerio.news.MyApp

/**
 * Values kept in memory while the app runs (the reward pages of the full app put them here; none in
 * this slice); flush writes them to the app's preferences and clear forgets them.
 */
class CacheManager private constructor() {

    private val values = mutableMapOf<String, String>()

    fun flush() {
        val editor = MyApp.getAppContext().getSharedPreferences("cache", Context.MODE_PRIVATE).edit()
        values.forEach { (key, value) -> editor.putString(key, value) }
        editor.apply()
    }

    fun clear() = values.clear()

    companion object {
        private val instance = CacheManager()

        @JvmStatic
        fun getInstance(): CacheManager = instance
    }
}
