package cn.callerio.news.utils.sputils

import android.content.Context
import cn.callerio.news.MyApp

/**
 * Named preferences of the app.
 */
object YouthSpUtils {

    private val prefs get() = MyApp.getAppContext().getSharedPreferences("youth_sp", Context.MODE_PRIVATE)

    /** The user gets the new-user red packet. */
    @JvmField
    val IS_RED_PACKET_VERSION = BooleanItem("is_red_packet_version")

    /** The daily quotes' pages, as JSON. */
    @JvmField
    val goldTextJsonCache = StringItem("gold_text_json_cache")

    /** When the walk screen's step reward, coin bubbles and tap red packet may be taken again (ms). */
    @JvmField
    val nextStepExchangeTime = LongItem("next_step_exchange_time")

    @JvmField
    val nextBubbleClickTime = LongItem("next_bubble_click_time")

    @JvmField
    val nextDoubleClickTime = LongItem("next_double_click_time")

    class LongItem(private val key: String) {
        fun get(): Long = prefs.getLong(key, 0)

        fun set(value: Long) {
            prefs.edit().putLong(key, value).apply()
        }
    }

    class StringItem(private val key: String) {
        fun get(): Any? = prefs.getString(key, "")

        fun put(value: String) {
            prefs.edit().putString(key, value).apply()
        }
    }

    class BooleanItem(private val key: String) {
        fun get(): Boolean = prefs.getBoolean(key, false)

        fun set(value: Boolean) {
            prefs.edit().putBoolean(key, value).apply()
        }
    }
}
