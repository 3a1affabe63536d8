package cn.callerio.news.utils.sputils

import android.content.Context
import cn.callerio.news.MyApp

/**
 * Named preferences of the app.
 */
object YouthSpUtils {

    /** The user gets the new-user red packet. */
    @JvmField
    val IS_RED_PACKET_VERSION = BooleanItem("is_red_packet_version")

    /** The daily quotes' pages, as JSON. */
    @JvmField
    val goldTextJsonCache = StringItem("gold_text_json_cache")

    class StringItem(private val key: String) {
        private val prefs get() = MyApp.getAppContext().getSharedPreferences("youth_sp", Context.MODE_PRIVATE)

        fun get(): Any? = prefs.getString(key, "")

        fun put(value: String) {
            prefs.edit().putString(key, value).apply()
        }
    }

    class BooleanItem(private val key: String) {
        private val prefs get() = MyApp.getAppContext().getSharedPreferences("youth_sp", Context.MODE_PRIVATE)

        fun get(): Boolean = prefs.getBoolean(key, false)

        fun set(value: Boolean) {
            prefs.edit().putBoolean(key, value).apply()
        }
    }
}
