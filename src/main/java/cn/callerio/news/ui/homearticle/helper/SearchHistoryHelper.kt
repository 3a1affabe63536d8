package cn.callerio.news.ui.homearticle.helper

import android.content.Context
import cn.callerio.news.MyApp
import cn.callerio.news.model.SearchHistory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The searched words, latest first, kept in the app's preferences.
 */
object SearchHistoryHelper {

    private val gson = Gson()
    private val prefs get() = MyApp.getAppContext().getSharedPreferences("search_history", Context.MODE_PRIVATE)

    @JvmStatic
    fun loadHistory(): ArrayList<SearchHistory> =
        gson.fromJson(prefs.getString("history", "[]"), object : TypeToken<ArrayList<SearchHistory>>() {}.type)

    private fun store(list: List<SearchHistory>) {
        prefs.edit().putString("history", gson.toJson(list)).apply()
    }

    /** Saves a search, moving its word to the front. */
    @JvmStatic
    fun saveHistory(history: SearchHistory) {
        store(listOf(history) + loadHistory().filter { it.word != history.word })
    }

    @JvmStatic
    fun removeHistory(word: String?) {
        store(loadHistory().filter { it.word != word })
    }

    /** Forgets every search of the given type (0: typed words). */
    @JvmStatic
    fun reportHistoryCleared(type: Int) {
        store(loadHistory().filter { it.type != type })
    }
}
